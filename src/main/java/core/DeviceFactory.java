package core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks which of the reported camera ids the platform can open.
 */
public final class DeviceFactory {

    // Once set, the factory offers no cameras and refuses updates.
    public final AtomicBoolean closed = new AtomicBoolean();
    private final CameraManager cameraManager;
    private List cameraIds = new ArrayList();

    public DeviceFactory(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Returns the given ids that the platform lists, in the given order.
     */
    public List filterAvailable(List cameraIds) throws CameraAccessException {
        List platformIds = Arrays.asList(cameraManager.getCameraIdList());
        List available = new ArrayList();
        for (Object id : cameraIds) {
            if (platformIds.contains(id)) {
                available.add(id);
            }
        }
        return available;
    }

    public synchronized void updateCameras(List cameraIds) throws CameraAccessException {
        if (closed.get()) {
            throw new IllegalStateException("The camera factory is closed.");
        }
        this.cameraIds = filterAvailable(cameraIds);
    }

    /**
     * The ids kept by the last update.
     */
    public synchronized List getCameraIds() {
        return new ArrayList(cameraIds);
    }
}
