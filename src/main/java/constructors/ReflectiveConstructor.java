/*
 * Creates objects for Gson in one of two ways, chosen by kind. The casts require target to be a
 * Constructor for kind 20 and a Class for any other kind.
 */
package constructors;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Kind 20 creates instances through a no-args constructor; kind 21, the last resort, allocates an
 * instance of a raw type without running any constructor, so its fields keep their defaults.
 */
public final class ReflectiveConstructor implements ObjectConstructor
{
    private final int kind;
    private final Object target;

    public ReflectiveConstructor(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object construct() {
        // Only kind 20 takes this path; every other kind, not only 21, falls through to the
        // allocator.
        if (this.kind == 20) {
            final Constructor constructor = (Constructor)this.target;
            try {
                return constructor.newInstance();
            }
            catch (final InvocationTargetException ex) {
                // The cause passed on is what the constructor itself threw, not the reflection
                // wrapper around it.
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex.getCause());
            }
            catch (final ReflectiveOperationException ex) {
                // Other reflective failures, such as an abstract class or an inaccessible
                // constructor, keep the exception itself as the cause.
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex);
            }
        }
        final Class rawType = (Class)this.target;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        }
        catch (final Exception ex) {
            throw new RuntimeException("Unable to create instance of " + rawType + " without a constructor", ex);
        }
    }
}
