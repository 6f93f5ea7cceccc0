package w4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of asynchronous work, completed once with a result or a failure.
 */
public final class k {
    private final List<Runnable> pending = new ArrayList<Runnable>();
    private boolean complete;
    private Object result;
    private Exception failure;

    /** Whether the task completed without a failure. */
    public synchronized boolean h() {
        return this.complete && this.failure == null;
    }

    /** The result; throws IllegalStateException when the task is not complete or failed. */
    public synchronized Object f() {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (this.failure != null) {
            throw new IllegalStateException(this.failure);
        }
        return this.result;
    }

    /**
     * Completes the task once; a non-null failure fails it. Later calls are ignored. Queued
     * continuations then run.
     */
    public void a(final Object result, final Exception failure) {
        final List<Runnable> run;
        synchronized (this) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.failure = failure;
            run = new ArrayList<Runnable>(this.pending);
            this.pending.clear();
        }
        for (final Runnable runnable : run) {
            runnable.run();
        }
    }

    /**
     * Once this task completes, runs the continuation on the executor; the returned task gets its
     * answer, or the exception it throws.
     */
    public k k(final Executor executor, final c_2 continuation) {
        final k next = new k();
        final Runnable step = () -> executor.execute(() -> {
            try {
                next.a(continuation.then(this), null);
            }
            catch (final Exception ex) {
                next.a(null, ex);
            }
        });
        synchronized (this) {
            if (!this.complete) {
                this.pending.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }
}
