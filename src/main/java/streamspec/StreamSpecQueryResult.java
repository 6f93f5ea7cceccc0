package streamspec;

import java.util.Map;

/** Resolved stream specs by use case and the max frame rate they support together. */
public final class StreamSpecQueryResult {
    public final Map<UseCase, StreamSpec> streamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(final Map<UseCase, StreamSpec> streamSpecs, final int maxSupportedFrameRate) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }
}
