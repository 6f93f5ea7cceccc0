package streamspec;

import android.graphics.ImageFormat;
import android.util.Size;

import java.util.Map;

/**
 * A use case's config. Besides the public keys it reads "format" (Integer image format, PRIVATE
 * when unset), "streamUseCase" (StreamUseCase) and "captureType" (String).
 */
public class UseCaseConfig extends OptionsBundle {
    /** Integer priority; higher values are resolved first. Unset counts as 0. */
    public static final String PRIORITY = "priority";
    /** Integer session type; 1 is a high-speed session. Unset counts as 0. */
    public static final String SESSION_TYPE = "sessionType";
    /** Range of the frame rates asked for. */
    public static final String TARGET_FRAME_RATE = "targetFrameRate";
    /** Boolean: the frame rate range must be met exactly. */
    public static final String STRICT_FPS_REQUIRED = "strictFps";

    public UseCaseConfig(final Map<?, ?> options) {
        super(options);
    }

    /** The image format of the stream. */
    public int getInputFormat() {
        return (Integer)retrieveOption("format", ImageFormat.PRIVATE);
    }

    /** The pixel count of this config's stream at size. */
    public int getPixelCount(final Size size) {
        return size.getWidth() * size.getHeight();
    }

    public StreamUseCase getStreamUseCase() {
        return (StreamUseCase)retrieveOption("streamUseCase", StreamUseCase.DEFAULT);
    }

    /** The capture type, "" when unset. */
    public String getCaptureType() {
        return (String)retrieveOption("captureType", "");
    }
}
