package processing;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A processor output: the Surface a use case draws into. close() releases it, once.
 */
public final class SurfaceOutput {
    private final Surface surface;
    private final AtomicBoolean closed = new AtomicBoolean();

    public SurfaceOutput(final Surface surface) {
        this.surface = surface;
    }

    public void close() {
        if (this.closed.compareAndSet(false, true)) {
            this.surface.release();
        }
    }
}
