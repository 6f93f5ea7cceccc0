package timers;

/**
 * A clock picked by kind; kind 18 is the uptime clock that measures intervals.
 */
public final class TimerSource {

    private final int kind;

    public TimerSource(int kind) {
        this.kind = kind;
    }
}
