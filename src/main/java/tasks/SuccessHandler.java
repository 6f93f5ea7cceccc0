package tasks;

/**
 * Receives the result of a successful task.
 */
public interface SuccessHandler {
    void onSuccess(Object result);
}
