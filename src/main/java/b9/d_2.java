package b9;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered session state callbacks; a notification may run while another callback registers.
 */
public final class d_2 {
    public final List<CameraCaptureSession.StateCallback> a = new CopyOnWriteArrayList<>();
}
