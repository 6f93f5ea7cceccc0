package streamspec;

import android.util.Range;
import android.util.Size;

/** A stream spec: resolution, frame rate range, dynamic range and implementation options. */
public final class StreamSpec {
    /** The unspecified frame rate range. */
    public static final Range<Integer> FRAME_RATE_RANGE_UNSPECIFIED = new Range<>(0, 0);
    public final Size resolution;
    public final Range<Integer> expectedFrameRateRange;
    public final DynamicRange dynamicRange;
    public final OptionsBundle implementationOptions;

    public StreamSpec(final Size resolution, final Range<Integer> expectedFrameRateRange, final DynamicRange dynamicRange, final OptionsBundle implementationOptions) {
        this.resolution = resolution;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.dynamicRange = dynamicRange;
        this.implementationOptions = implementationOptions;
    }
}
