package dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchPools {

    // Daemon threads, so that pending timers do not keep the process alive.
    public static final ScheduledExecutorService shared = Executors.newScheduledThreadPool(1, runnable -> {
        Thread thread = new Thread(runnable, "DispatchPools");
        thread.setDaemon(true);
        return thread;
    });
}
