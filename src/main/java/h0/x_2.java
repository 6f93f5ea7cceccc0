package h0;

import java.util.Map;

/** A camera's config. */
public class x_2 extends u0_2 {
    /** The w2_2 that adds options to each use case of this camera. */
    public static final String f = "useCaseConfigFactory";

    public x_2(final Map<?, ?> options) {
        super(options);
    }
}
