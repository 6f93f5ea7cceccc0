/*
 * Holds what the combination check reads of a surface that is already attached: its surface
 * config, format, size, dynamic range, options, session type and frame rate target. In
 * SupportedSurfaceCombination.resolveSpecs, surfaceConfig joins each tried combination, format and
 * size cap the max frame rate, and size, dynamicRange and implementationOptions go into the
 * surface's StreamSpec.
 */
package streamspec;

import android.util.Range;
import android.util.Size;

import java.util.List;

/** An attached surface as the combination check sees it. */
public final class AttachedSurfaceInfo {
    /**
     * Already classified, so resolveSpecs adds it as it is rather than passing it through
     * transformSurfaceConfig.
     */
    public final SurfaceConfig surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final DynamicRange dynamicRange;
    public final OptionsBundle implementationOptions;
    public final int sessionType;
    public final Range<Integer> targetFrameRate;
    public final boolean strictFpsRequired;

    /** captureTypes and pixelCount are not needed by the check and are not kept. */
    public AttachedSurfaceInfo(final SurfaceConfig surfaceConfig, final int imageFormat, final Size size, final DynamicRange dynamicRange, final List captureTypes, final OptionsBundle implementationOptions, final int sessionType, final Range<Integer> targetFrameRate, final boolean strictFpsRequired, final int pixelCount) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFpsRequired = strictFpsRequired;
    }
}
