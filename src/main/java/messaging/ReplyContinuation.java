package messaging;

import tasks.Continuation;
import tasks.Task;

/**
 * Hands on the reply of a re-sent request, or its failure.
 */
public final class ReplyContinuation implements Continuation {
    public static final ReplyContinuation INSTANCE = new ReplyContinuation();

    private ReplyContinuation() {
    }

    @Override
    public Object then(final Task task) {
        return task.getResult();
    }
}
