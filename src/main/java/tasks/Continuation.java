package tasks;

/**
 * A continuation: given a task, returns the next result or task.
 */
public interface Continuation {
    Object then(Task task) throws Exception;
}
