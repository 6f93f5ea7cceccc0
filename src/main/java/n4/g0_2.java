package n4;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Collection;

public final class g0_2 {
    /**
     * A new callback registry holding the given state callbacks.
     */
    public static b9.d_2 c(final Collection<? extends CameraCaptureSession.StateCallback> callbacks) {
        final b9.d_2 registry = new b9.d_2();
        registry.a.addAll(callbacks);
        return registry;
    }
}
