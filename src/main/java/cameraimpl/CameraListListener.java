package cameraimpl;

import java.util.List;

/**
 * Receives the full list of camera ids whenever it changes, and again the previous list when a
 * change is rolled back.
 */
public interface CameraListListener {

    void onCamerasUpdated(List cameraIds);
}
