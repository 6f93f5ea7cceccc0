package validation;

import camera.CameraKey;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RemovalValidator {

    /**
     * A removal is invalid when it would take away every registered camera, which would leave the
     * app with none.
     */
    public boolean isRemovalInvalid(List cameraIds, Set removedCameras) {
        Set removedIds = new HashSet();
        for (Object key : removedCameras) {
            removedIds.add(((CameraKey) key).getCameraId());
        }
        return !cameraIds.isEmpty() && removedIds.containsAll(cameraIds);
    }
}
