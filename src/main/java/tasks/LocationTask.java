package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A task that completes once, with a result or an exception. Listeners added after completion
 * still run, each on its own executor.
 */
public abstract class LocationTask implements PendingTask {
    private final ArrayList<Runnable> completionActions = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final void addOnSuccessListener(Executor executor, SuccessHandler listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public final void addOnFailureListener(Executor executor, Consumer<Exception> listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.accept(exception));
            }
        });
    }

    /** Runs the listener on the main thread. */
    public final void addOnFailureListener(Consumer<Exception> listener) {
        addOnFailureListener(MainExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public final synchronized Object getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task has no result", exception);
        }
        return result;
    }

    @Override
    public final synchronized Exception getException() {
        return exception;
    }

    /** Completes the task once; later calls change nothing and return false. */
    final boolean complete(Object value, Exception error) {
        ArrayList<Runnable> actions;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            actions = new ArrayList<>(completionActions);
            completionActions.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
        return true;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                completionActions.add(action);
                return;
            }
        }
        action.run();
    }
}
