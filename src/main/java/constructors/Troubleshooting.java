package constructors;

/**
 * Troubleshooting hints for error messages.
 */
public final class Troubleshooting
{
    /**
     * A troubleshooting hint for an exception from making a member accessible, or "" when none
     * applies. Compared by name because older runtimes lack InaccessibleObjectException.
     */
    public static String inaccessibleSuffix(final Exception ex) {
        if ("java.lang.reflect.InaccessibleObjectException".equals(ex.getClass().getName())) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("reflection-inaccessible");
        }
        return "";
    }
}
