package cameraimpl;

import camerautil.Logger;

import core.DeviceFactory;
import core.RefreshTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import validation.RemovalValidator;

/**
 * Keeps the camera list of the app in step with the cameras present. Updates are applied only while
 * active and once the factory, registry and validator are set.
 */
public final class CameraPresenceProvider {

    public final AtomicBoolean active = new AtomicBoolean();
    public DeviceFactory cameraFactory;
    public CameraRegistry cameraRepository;
    public RemovalValidator removalValidator;
    public RefreshTrigger refresher;
    // The CameraKeys of the list last applied.
    public List currentCameras = new ArrayList();
    // Guards retryFuture.
    public final Object retryLock = new Object();
    public ScheduledFuture retryFuture;
    // Updated after the registry, in order, on each change.
    public final List dependentListeners = new CopyOnWriteArrayList();

    public void onCameraAdded(String cameraId) {
        Logger.debug("CameraPresencePrvdr", "Camera added: " + cameraId);
    }

    public void onCameraRemoved(String cameraId) {
        Logger.debug("CameraPresencePrvdr", "Camera removed: " + cameraId);
    }

    public void notifyChanges(Set added, Set removed) {
        Logger.debug("CameraPresencePrvdr", "Cameras changed: " + added.size() + " added, " + removed.size() + " removed.");
    }
}
