package streamspec;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

/** A use case: its config and, once attached, its stream spec. */
public class UseCase {
    public final UseCaseConfig currentConfig;
    public StreamSpec attachedStreamSpec;

    public UseCase(final UseCaseConfig currentConfig) {
        this.currentConfig = currentConfig;
    }

    /** The attached resolution, or null while no spec is attached. */
    public Size getAttachedSurfaceResolution() {
        return this.attachedStreamSpec == null ? null : this.attachedStreamSpec.resolution;
    }

    /**
     * This use case's config over the camera's defaults, with the extended options on top; either
     * may be null.
     */
    public UseCaseConfig mergeConfigs(final CameraInfo cameraInfo, final UseCaseConfig extendedConfig, final UseCaseConfig cameraDefaultConfig) {
        final Map<Object, Object> merged = new HashMap<>();
        if (cameraDefaultConfig != null) {
            merged.putAll(cameraDefaultConfig.options);
        }
        merged.putAll(this.currentConfig.options);
        if (extendedConfig != null) {
            merged.putAll(extendedConfig.options);
        }
        return new UseCaseConfig(merged);
    }
}
