package cameraimpl;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered session state callbacks; a notification may run while another callback registers.
 */
public final class SessionStateCallbacks {
    public final List<CameraCaptureSession.StateCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * A new callback registry holding the given state callbacks.
     */
    public static SessionStateCallbacks of(final Collection<? extends CameraCaptureSession.StateCallback> callbacks) {
        final SessionStateCallbacks registry = new SessionStateCallbacks();
        registry.callbacks.addAll(callbacks);
        return registry;
    }
}
