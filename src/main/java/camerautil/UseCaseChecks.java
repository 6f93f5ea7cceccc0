/*
 * Recognises video capture by comparing a use case's type with VIDEO_CAPTURE, since no subclass
 * marks it.
 */
package camerautil;

import camera.CameraUseCase;

import usecase.UseCaseType;

public final class UseCaseChecks {

    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.type == UseCaseType.VIDEO_CAPTURE;
    }
}
