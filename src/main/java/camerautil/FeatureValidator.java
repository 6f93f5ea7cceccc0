package camerautil;

import app.binder.TypedDelegate;

import camera.SessionSetup;

import cameraerrors.CameraUnavailableException;

import cameraimpl.CameraDetails;

import featuregroup.CameraFeature;

import resolution.UseCaseMismatch;

import usecase.FeatureSet;

public final class FeatureValidator {

    /**
     * Checks a feature group as a whole: the camera must still be reachable, and every feature
     * needs one of its use cases bound in the session. Throws IllegalArgumentException naming the
     * first missing use case.
     */
    public static void validate(CameraDetails details, SessionSetup setup, FeatureSet featureSet) throws CameraUnavailableException {
        details.characteristics();
        for (Object feature : featureSet.features) {
            UseCaseMismatch mismatch = TypedDelegate.checkRequiredUseCases((CameraFeature) feature, setup.useCases);
            if (mismatch != null) {
                throw new IllegalArgumentException(mismatch.requiredUseCases + " is required for " + feature);
            }
        }
    }
}
