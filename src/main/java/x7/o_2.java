package x7;

/**
 * A method call received on a channel: method name a and its decoded arguments b (null when
 * there are none).
 */
public final class o_2
{
    public final String a;
    public final Object b;

    public o_2(final String a, final Object b) {
        this.a = a;
        this.b = b;
    }
}
