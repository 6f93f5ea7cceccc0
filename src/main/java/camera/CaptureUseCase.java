/*
 * A use case whose type is always IMAGE_CAPTURE, set by its constructor.
 */
package camera;

import usecase.UseCaseType;

public class CaptureUseCase extends CameraUseCase {

    public CaptureUseCase() {
        super(UseCaseType.IMAGE_CAPTURE);
    }
}
