package tasks;

/**
 * Runs once a task has completed, successfully or not.
 */
public interface TaskContinuation {
    Object then(PendingTask task);
}
