/*
 * The kinds of camera feature a session can ask for; each CameraFeature reports one of them
 * through getType.
 */
package feature;

public enum FeatureType {
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    RECORDING_QUALITY
}
