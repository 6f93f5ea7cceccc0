package errors;

public final class Unreachable {

    /**
     * Marks a branch that the callers rule out: it always throws.
     */
    public static void fail() {
        throw new IllegalStateException("Unreachable branch reached");
    }
}
