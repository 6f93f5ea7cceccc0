package cameraimpl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import cameraerrors.CameraUnavailableException;

/**
 * What the platform reports about one camera, read when asked so that it reflects the camera as it
 * is now.
 */
public final class CameraDetails {

    private final CameraManager cameraManager;
    private final String cameraId;

    public CameraDetails(CameraManager cameraManager, String cameraId) {
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
    }

    /**
     * Throws when the camera is unknown or cannot be reached.
     */
    public CameraCharacteristics characteristics() throws CameraUnavailableException {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException | IllegalArgumentException e) {
            throw new CameraUnavailableException(e);
        }
    }
}
