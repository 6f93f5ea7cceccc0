package x0;

/** Failed checks: each call throws. */
public final class g_2 {

    /** Throws an IllegalArgumentException with message. */
    public static void d(final String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException with message. */
    public static void j(final String message) {
        throw new IllegalStateException(message);
    }
}
