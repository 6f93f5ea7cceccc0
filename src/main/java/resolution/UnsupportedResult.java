package resolution;

/**
 * No combination of the features is supported.
 */
public final class UnsupportedResult implements ResolutionResult {

    public static final UnsupportedResult INSTANCE = new UnsupportedResult();

    private UnsupportedResult() {
    }
}
