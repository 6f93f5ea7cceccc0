/*
 * A use case whose type is always PREVIEW, set by its constructor.
 */
package camera;

import usecase.UseCaseType;

public class PreviewUseCase extends CameraUseCase {

    public PreviewUseCase() {
        super(UseCaseType.PREVIEW);
    }
}
