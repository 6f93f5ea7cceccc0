/*
 * A value key for a camera: equality and hashing both cover the camera id and the two optional
 * ids, so keys work as map or set entries.
 */
package camera;

import java.util.Objects;

/**
 * Identifies a camera. Keys are equal when the camera id and the optional physical and
 * compatibility ids are all equal.
 */
public final class CameraKey {

    private final String cameraId;
    private final String physicalCameraId;
    private final String compatibilityId;

    public CameraKey(String cameraId, String physicalCameraId, String compatibilityId) {
        this.cameraId = cameraId;
        this.physicalCameraId = physicalCameraId;
        this.compatibilityId = compatibilityId;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CameraKey)) {
            return false;
        }
        CameraKey other = (CameraKey) object;
        // cameraId is dereferenced directly, so it must not be null; the other two ids may be null
        // and equal only another null.
        return cameraId.equals(other.cameraId) && Objects.equals(physicalCameraId, other.physicalCameraId)
                && Objects.equals(compatibilityId, other.compatibilityId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys hash alike.
        return Objects.hash(cameraId, physicalCameraId, compatibilityId);
    }
}
