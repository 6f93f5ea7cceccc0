package backends;

import android.content.Context;

import sources.TimeSource;
import timers.TimerSource;

/**
 * What a backend is built from: the context, its two clocks and a kind.
 */
public final class BackendContext {

    private final Context context;
    private final TimeSource timeSource;
    private final TimerSource timerSource;
    private final int kind;

    public BackendContext(Context context, TimeSource timeSource, TimerSource timerSource, int kind) {
        this.context = context;
        this.timeSource = timeSource;
        this.timerSource = timerSource;
        this.kind = kind;
    }
}
