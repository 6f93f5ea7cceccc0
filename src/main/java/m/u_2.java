package m;

import java.util.Map;

import h0.t2;
import h0.w2_2;

/** A camera's default config for each capture type. */
public final class u_2 implements w2_2 {
    private final Map<String, t2> defaults;

    public u_2(final Map<String, t2> defaults) {
        this.defaults = defaults;
    }

    @Override
    public t2 b(final String captureType) {
        return this.defaults.get(captureType);
    }
}
