package u3;

import java.util.concurrent.Executor;

/**
 * X runs each task at once on the calling thread.
 */
public final class h_2 implements Executor {
    public static final h_2 X = new h_2();

    private h_2() {
    }

    @Override
    public void execute(final Runnable command) {
        command.run();
    }
}
