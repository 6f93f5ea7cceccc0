package r0;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A processor output: the Surface a use case draws into. close() releases it, once.
 */
public final class l_2 {
    private final Surface surface;
    private final AtomicBoolean closed = new AtomicBoolean();

    public l_2(final Surface surface) {
        this.surface = surface;
    }

    public void close() {
        if (this.closed.compareAndSet(false, true)) {
            this.surface.release();
        }
    }
}
