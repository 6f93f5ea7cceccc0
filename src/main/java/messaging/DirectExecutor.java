package messaging;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(final Runnable command) {
        command.run();
    }
}
