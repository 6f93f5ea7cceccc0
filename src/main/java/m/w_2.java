package m;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Kind 20 creates instances through a no-args constructor; kind 21, the last resort, allocates an
 * instance of a raw type without running any constructor, so its fields keep their defaults.
 */
public final class w_2 implements r6.q_2
{
    private final int kind;
    private final Object target;

    public w_2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (this.kind == 20) {
            final Constructor constructor = (Constructor)this.target;
            try {
                return constructor.newInstance();
            }
            catch (final InvocationTargetException ex) {
                throw new RuntimeException("Failed to invoke constructor '" + u6.c_2.b(constructor) + "' with no args", ex.getCause());
            }
            catch (final ReflectiveOperationException ex) {
                throw new RuntimeException("Failed to invoke constructor '" + u6.c_2.b(constructor) + "' with no args", ex);
            }
        }
        final Class rawType = (Class)this.target;
        try {
            // sun.misc.Unsafe is reached by reflection: it is not part of the public API.
            final Class unsafeClass = Class.forName("sun.misc.Unsafe");
            final Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), rawType);
        }
        catch (final ReflectiveOperationException | RuntimeException ex) {
            throw new RuntimeException("Unable to create instance of " + rawType + " without a constructor", ex);
        }
    }
}
