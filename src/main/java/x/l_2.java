package x;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The camera threads: the Handler that camera callbacks run on, and an Executor over it.
 */
public final class l_2 {
    private final Handler handler;
    // The camera Executor, made on first use: it posts onto the camera Handler.
    public final Lazy<Executor> h;

    public l_2(final Handler handler) {
        this.handler = handler;
        this.h = LazyKt.lazy(() -> (Executor)command -> {
            if (!handler.post(command)) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        });
    }

    public Handler a() {
        return this.handler;
    }
}
