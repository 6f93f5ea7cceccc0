package errors;

/** Failed checks: each call throws. */
public final class Failures {

    /** Throws an IllegalArgumentException with message. */
    public static void illegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException with message. */
    public static void illegalState(final String message) {
        throw new IllegalStateException(message);
    }
}
