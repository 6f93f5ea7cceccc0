package h0;

import android.graphics.ImageFormat;
import android.util.Size;

import java.util.Map;

/**
 * A use case's config. Besides the public keys it reads "format" (Integer image format, PRIVATE
 * when unset), "streamUseCase" (h2_2) and "captureType" (String).
 */
public class t2 extends u0_2 {
    /** Integer priority; higher values are resolved first. Unset counts as 0. */
    public static final String B = "priority";
    /** Integer session type; 1 is a high-speed session. Unset counts as 0. */
    public static final String C = "sessionType";
    /** Range of the frame rates asked for. */
    public static final String D = "targetFrameRate";
    /** Boolean: the frame rate range must be met exactly. */
    public static final String E = "strictFps";

    public t2(final Map<?, ?> options) {
        super(options);
    }

    /** The image format of the stream. */
    public int r() {
        return (Integer)c("format", ImageFormat.PRIVATE);
    }

    /** The pixel count of this config's stream at size. */
    public int n(final Size size) {
        return size.getWidth() * size.getHeight();
    }

    public h2_2 i() {
        return (h2_2)c("streamUseCase", h2_2.DEFAULT);
    }

    /** The capture type, "" when unset. */
    public String j() {
        return (String)c("captureType", "");
    }
}
