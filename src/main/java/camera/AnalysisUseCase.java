/*
 * A use case whose type is always IMAGE_ANALYSIS, set by its constructor.
 */
package camera;

import usecase.UseCaseType;

public class AnalysisUseCase extends CameraUseCase {

    public AnalysisUseCase() {
        super(UseCaseType.IMAGE_ANALYSIS);
    }
}
