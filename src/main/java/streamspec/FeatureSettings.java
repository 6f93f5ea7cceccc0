package streamspec;

import android.util.Range;

/**
 * A combination query: camera mode, max bit depth, whether a use case records video, stabilization,
 * whether JPEG_R is used, high-speed, feature-combo invocation, whether it is checked with feature
 * combo, target frame rate range and strict frame rate.
 */
public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final Stabilization stabilization;
    public final boolean isUltraHdrOn;
    public final boolean isHighSpeedOn;
    public final boolean isFeatureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range<Integer> targetFpsRange;
    public final boolean isStrictFpsRequired;

    public FeatureSettings(final int cameraMode, final int requiredMaxBitDepth, final boolean hasVideoCapture, final Stabilization stabilization, final boolean isUltraHdrOn, final boolean isHighSpeedOn, final boolean isFeatureComboInvocation, final boolean requiresFeatureComboQuery, final Range<Integer> targetFpsRange, final boolean isStrictFpsRequired) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.stabilization = stabilization;
        this.isUltraHdrOn = isUltraHdrOn;
        this.isHighSpeedOn = isHighSpeedOn;
        this.isFeatureComboInvocation = isFeatureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        this.targetFpsRange = targetFpsRange;
        this.isStrictFpsRequired = isStrictFpsRequired;
    }

    /**
     * A copy of base; bit 7 of keep keeps base's requiresFeatureComboQuery instead of the given one,
     * bit 8 base's targetFpsRange instead of the given one.
     */
    public static FeatureSettings copy(final FeatureSettings base, final boolean requiresFeatureComboQuery, final Range<Integer> targetFpsRange, final int keep) {
        return new FeatureSettings(base.cameraMode, base.requiredMaxBitDepth, base.hasVideoCapture, base.stabilization, base.isUltraHdrOn, base.isHighSpeedOn, base.isFeatureComboInvocation, (keep & 128) != 0 ? base.requiresFeatureComboQuery : requiresFeatureComboQuery, (keep & 256) != 0 ? base.targetFpsRange : targetFpsRange, base.isStrictFpsRequired);
    }
}
