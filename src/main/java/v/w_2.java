package v;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class w_2 {
    /**
     * Opens the camera with callbacks run on executor (API 28 and later).
     */
    public static void g(final CameraManager cameraManager, final String cameraId, final Executor executor, final CameraDevice.StateCallback callback) throws CameraAccessException {
        cameraManager.openCamera(cameraId, executor, callback);
    }
}
