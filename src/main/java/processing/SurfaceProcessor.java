package processing;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A surface processor: its tasks run on its executor, and the outputs handed to it are kept in
 * outputs.
 */
public class SurfaceProcessor {
    // Set once the processor is released: an output that reaches it afterwards is closed at once.
    public final AtomicBoolean released = new AtomicBoolean();
    public final Set<SurfaceOutput> outputs = ConcurrentHashMap.newKeySet();
    private final Executor executor;

    public SurfaceProcessor(final Executor executor) {
        this.executor = executor;
    }

    /**
     * Queues task on the processor's executor; if the executor refuses it, onFailure runs instead.
     */
    public void execute(final Runnable task, final CloseOutputTask onFailure) {
        try {
            this.executor.execute(task);
        }
        catch (final RejectedExecutionException ex) {
            onFailure.run();
        }
    }
}
