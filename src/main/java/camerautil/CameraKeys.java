package camerautil;

import camera.CameraKey;

public final class CameraKeys {

    /**
     * The physical and compatibility ids may be null.
     */
    public static CameraKey create(String cameraId, String physicalCameraId, String compatibilityId) {
        return new CameraKey(cameraId, physicalCameraId, compatibilityId);
    }
}
