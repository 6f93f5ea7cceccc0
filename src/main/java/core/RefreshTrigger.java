package core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import camerautil.CameraKeys;
import camerautil.Logger;

import cameraimpl.PresenceObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the camera list from the platform again and hands it to the observer.
 */
public final class RefreshTrigger {

    private final CameraManager cameraManager;
    private final PresenceObserver observer;

    public RefreshTrigger(CameraManager cameraManager, PresenceObserver observer) {
        this.cameraManager = cameraManager;
        this.observer = observer;
    }

    /**
     * A failed read is only logged: reporting it to the observer would trigger another refresh.
     */
    public void refresh() {
        List keys = new ArrayList();
        try {
            for (String id : cameraManager.getCameraIdList()) {
                keys.add(CameraKeys.create(id, null, null));
            }
        } catch (CameraAccessException e) {
            Logger.error("CameraPresencePrvdr", "Failed to read the camera list.", e);
            return;
        }
        observer.onNewData(keys);
    }
}
