package streamspec;

import java.util.Map;

/** A camera's config. */
public class CameraConfig extends OptionsBundle {
    /** The UseCaseConfigFactory that adds options to each use case of this camera. */
    public static final String USE_CASE_CONFIG_FACTORY = "useCaseConfigFactory";

    public CameraConfig(final Map<?, ?> options) {
        super(options);
    }
}
