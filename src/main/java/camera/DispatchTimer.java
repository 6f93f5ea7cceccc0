package camera;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A timer whose tasks run on a pool that it shares with other timers, so it holds no thread of its
 * own.
 */
public final class DispatchTimer {

    private final ScheduledExecutorService pool;

    public DispatchTimer(ScheduledExecutorService pool) {
        this.pool = pool;
    }
}
