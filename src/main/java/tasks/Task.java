package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of asynchronous work, completed once with a result or a failure.
 */
public final class Task {
    private final List<Runnable> pending = new ArrayList<Runnable>();
    private boolean completed;
    private Object result;
    private Exception failure;

    /** Whether the task completed without a failure. */
    public synchronized boolean isSuccessful() {
        return this.completed && this.failure == null;
    }

    /** The result; throws IllegalStateException when the task is not complete or failed. */
    public synchronized Object getResult() {
        if (!this.completed) {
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
    public void complete(final Object result, final Exception failure) {
        final List<Runnable> run;
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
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
    public Task continueWith(final Executor executor, final Continuation continuation) {
        final Task next = new Task();
        final Runnable step = () -> executor.execute(() -> {
            try {
                next.complete(continuation.then(this), null);
            }
            catch (final Exception ex) {
                next.complete(null, ex);
            }
        });
        synchronized (this) {
            if (!this.completed) {
                this.pending.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }
}
