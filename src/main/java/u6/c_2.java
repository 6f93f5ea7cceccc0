package u6;

import java.lang.reflect.Constructor;

import n4.nd;

/**
 * Reflection helpers for error messages.
 */
public final class c_2
{
    public static final nd a = new nd();

    /**
     * Describes a constructor as Declaring.Class#Simple(ParamType, ...).
     */
    public static String b(final Constructor constructor) {
        final Class declaringClass = constructor.getDeclaringClass();
        final StringBuilder builder = new StringBuilder(declaringClass.getName()).append('#').append(declaringClass.getSimpleName()).append('(');
        final Class[] parameterTypes = constructor.getParameterTypes();
        for (int i = 0; i < parameterTypes.length; ++i) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parameterTypes[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    /**
     * A troubleshooting hint for an exception from making a member accessible, or "" when none
     * applies. Compared by name because older runtimes lack InaccessibleObjectException.
     */
    public static String e(final Exception ex) {
        if ("java.lang.reflect.InaccessibleObjectException".equals(ex.getClass().getName())) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("reflection-inaccessible");
        }
        return "";
    }
}
