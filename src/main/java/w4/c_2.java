package w4;

/**
 * A continuation: given a task, returns the next result or task.
 */
public interface c_2 {
    Object then(k task) throws Exception;
}
