package camerautil;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The camera threads: the Handler that camera callbacks run on, and an Executor over it.
 */
public final class CameraThreads {
    private final Handler handler;
    // The camera Executor, made on first use: it posts onto the camera Handler.
    public final Lazy<Executor> executor;

    public CameraThreads(final Handler handler) {
        this.handler = handler;
        this.executor = LazyKt.lazy(() -> (Executor)command -> {
            if (!handler.post(command)) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        });
    }

    public Handler getHandler() {
        return this.handler;
    }
}
