package tasks;

/**
 * The owner's side of a task: it completes the task that it hands out as a LocationTask.
 */
public final class TaskSource extends LocationTask {
    /** Throws IllegalStateException when the task is already complete. */
    public void setResult(Object result) {
        if (!complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Leaves a completed task unchanged and returns false. */
    public boolean trySetResult(Object result) {
        return complete(result, null);
    }

    /** Leaves a completed task unchanged and returns false. */
    public boolean trySetException(Exception exception) {
        return complete(null, exception);
    }
}
