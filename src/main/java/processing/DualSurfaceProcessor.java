package processing;

import java.util.concurrent.Executor;

/**
 * A dual surface processor: a surface processor fed by two inputs.
 */
public final class DualSurfaceProcessor extends SurfaceProcessor {
    public DualSurfaceProcessor(final Executor executor) {
        super(executor);
    }
}
