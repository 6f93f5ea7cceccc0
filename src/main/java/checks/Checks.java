package checks;

public final class Checks {

    private Checks() {
    }

    /**
     * Throws IllegalStateException with the message when the condition is false.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws IllegalArgumentException with the message when the condition is false.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws NullPointerException with the message when the value is null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
