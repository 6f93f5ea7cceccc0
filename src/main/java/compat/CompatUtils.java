package compat;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Process;

import java.util.concurrent.Executor;

public final class CompatUtils {
    private CompatUtils() {}

    /**
     * From Android 14, a foreground service must name its type at start.
     */
    public static void startForeground34(Service service, int id, Notification notification,
            int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * Android 10 to 13 accept the type at start.
     */
    public static void startForeground29(Service service, int id, Notification notification,
            int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Opens the camera with callbacks run on executor (API 28 and later).
     */
    public static void openCamera28(CameraManager cameraManager, String cameraId, Executor executor,
            CameraDevice.StateCallback callback) throws CameraAccessException {
        cameraManager.openCamera(cameraId, executor, callback);
    }
}
