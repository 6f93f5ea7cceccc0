package tracking;

import android.location.Location;

import java.util.function.Consumer;

import tasks.SuccessHandler;

/**
 * Hands a task's result to a listener: kind 1 a fix (or null), kind 2 the empty result of a
 * registration.
 */
public final class ListenerAdapter implements SuccessHandler {
    private final int kind;
    private final Consumer<Object> listener;

    public ListenerAdapter(int kind, Consumer<Object> listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        listener.accept(kind == 2 ? (Void) result : (Location) result);
    }
}
