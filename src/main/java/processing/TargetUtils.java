/*
 * Turns a target bitmask into readable names, one for each known bit that is set.
 */
package processing;

import java.util.ArrayList;
import java.util.List;

public final class TargetUtils {
    /**
     * The names of the target bits, joined by "|": 1 PREVIEW, 2 VIDEO_CAPTURE, 4 IMAGE_CAPTURE.
     */
    public static String getHumanReadableName(final int targets) {
        final List<String> names = new ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        // Names keep bit order, so 5 gives PREVIEW|IMAGE_CAPTURE; 0, or only bits above 4, gives
        // an empty string.
        return String.join("|", names);
    }
}
