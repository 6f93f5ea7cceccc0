package results;

/**
 * A failed result: stands in for the value where an operation threw.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
