package streamspec;

import java.util.LinkedHashMap;

/** A resolved combination: the specs of new configs and of attached surfaces, and the max frame rate. */
public final class ResolvedSpecs {
    public final LinkedHashMap<UseCaseConfig, StreamSpec> useCaseConfigSpecs;
    public final LinkedHashMap<AttachedSurfaceInfo, StreamSpec> attachedSurfaceSpecs;
    public final int maxSupportedFrameRate;

    public ResolvedSpecs(final LinkedHashMap<UseCaseConfig, StreamSpec> useCaseConfigSpecs, final LinkedHashMap<AttachedSurfaceInfo, StreamSpec> attachedSurfaceSpecs, final int maxSupportedFrameRate) {
        this.useCaseConfigSpecs = useCaseConfigSpecs;
        this.attachedSurfaceSpecs = attachedSurfaceSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }
}
