package featuregroup;

import camera.SessionSetup;

import cameraimpl.CameraDetails;

import feature.FeatureType;

/**
 * A feature that a session can ask for. At most one feature of each type takes part in a session.
 */
public interface CameraFeature {

    FeatureType getType();

    /**
     * Whether the camera supports this feature on its own, apart from any other feature.
     */
    boolean isSupported(SessionSetup setup, CameraDetails details);
}
