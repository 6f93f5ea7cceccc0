package resolution;

import featuregroup.CameraFeature;

/**
 * A feature whose needed use cases are all missing from the session.
 */
public final class UseCaseMismatch {

    // For example "PREVIEW or VIDEO_CAPTURE": binding any one of them is enough.
    public final String requiredUseCases;
    public final CameraFeature feature;

    public UseCaseMismatch(String requiredUseCases, CameraFeature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
