package w6;

import java.lang.reflect.Type;

/**
 * A type together with its raw class.
 */
public final class a_2
{
    public final Class a;
    public final Type b;

    public a_2(final Type type) {
        this.b = type;
        this.a = r6.i_2.g(type);
    }
}
