package cameraimpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the cameras that the app can use.
 */
public final class CameraRegistry implements CameraListListener {

    private List cameraIds = new ArrayList();

    /**
     * Returns a copy, in the order last given.
     */
    public synchronized List getCameras() {
        return new ArrayList(cameraIds);
    }

    @Override
    public synchronized void onCamerasUpdated(List cameraIds) {
        this.cameraIds = new ArrayList(cameraIds);
    }
}
