package sources;

/**
 * A clock picked by kind; kind 19 is the wall clock that stamps events.
 */
public final class TimeSource {

    private final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
