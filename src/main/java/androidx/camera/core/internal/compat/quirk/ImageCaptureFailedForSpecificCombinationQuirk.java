package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for CameraX's quirk of this name (no registry here serves CameraX).
 * Image capture fails for some use-case combinations on the Pixel 4a and 5 family.
 */
public final class ImageCaptureFailedForSpecificCombinationQuirk {
    private static final List<String> MODELS = Arrays.asList("pixel 4a", "pixel 4a (5g)", "pixel 5", "pixel 5a");

    public static boolean load() {
        return "google".equalsIgnoreCase(Build.BRAND) && MODELS.contains(Build.MODEL.toLowerCase(Locale.US));
    }
}
