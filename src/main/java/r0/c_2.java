package r0;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A surface processor: its tasks run on its executor, and the outputs handed to it are kept in
 * outputs.
 */
public class c_2 {
    // Set once the processor is released: an output that reaches it afterwards is closed at once.
    public final AtomicBoolean e = new AtomicBoolean();
    public final Set<l_2> outputs = ConcurrentHashMap.newKeySet();
    private final Executor executor;

    public c_2(final Executor executor) {
        this.executor = executor;
    }

    /**
     * Queues task on the processor's executor; if the executor refuses it, onFailure runs instead.
     */
    public void b(final Runnable task, final a7.l_2 onFailure) {
        try {
            this.executor.execute(task);
        }
        catch (final RejectedExecutionException ex) {
            onFailure.run();
        }
    }
}
