package tasks;

/**
 * The read side of a task, as a continuation sees it.
 */
public interface PendingTask {
    /** True once the task has completed without an exception. */
    boolean isSuccessful();

    /** The result of a successful task; throws IllegalStateException otherwise. */
    Object getResult();

    /** The exception of a failed task, or null. */
    Exception getException();
}
