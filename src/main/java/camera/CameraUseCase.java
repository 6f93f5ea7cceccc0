package camera;

import usecase.UseCaseType;

/**
 * A use case bound to a camera. Video capture has no class of its own: it is a use case whose type
 * is VIDEO_CAPTURE.
 */
public class CameraUseCase {

    public final UseCaseType type;

    public CameraUseCase(UseCaseType type) {
        this.type = type;
    }
}
