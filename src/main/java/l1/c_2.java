package l1;

public final class c_2 {

    /** Throws an IllegalArgumentException with message when condition is false. */
    public static void a(final String message, final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
