/*
 * Video stabilization as a camera feature: isSupported maps the requested mode to a camera2
 * stabilization constant and looks for it among the modes the camera lists.
 */
package feature;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import camera.SessionSetup;

import cameraerrors.CameraUnavailableException;

import cameraimpl.CameraDetails;

import featuregroup.CameraFeature;

import stabilization.StabilizationMode;

public final class StabilizationFeature implements CameraFeature {

    public final StabilizationMode mode;

    public StabilizationFeature(StabilizationMode mode) {
        this.mode = mode;
    }

    @Override
    public FeatureType getType() {
        return FeatureType.VIDEO_STABILIZATION;
    }

    /**
     * OFF is always supported; ON and PREVIEW need the camera to list the matching mode. A camera
     * that cannot be reached supports neither.
     */
    @Override
    public boolean isSupported(SessionSetup setup, CameraDetails details) {
        int wanted;
        switch (mode) {
            case ON:
                wanted = CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON;
                break;
            case PREVIEW:
                wanted = CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION;
                break;
            // Any mode besides ON and PREVIEW, OFF included, needs no check against the camera.
            default:
                return true;
        }
        int[] modes;
        try {
            // Reading the characteristics can throw CameraUnavailableException, which counts as
            // unsupported.
            modes = details.characteristics().get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        } catch (CameraUnavailableException e) {
            return false;
        }
        // A camera that reports no list (null) supports neither ON nor PREVIEW.
        if (modes != null) {
            for (int available : modes) {
                if (available == wanted) {
                    return true;
                }
            }
        }
        return false;
    }
}
