package o0;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.util.ArrayList;
import java.util.List;

/**
 * The device quirks: those whose load condition holds for this device's Build values, found once.
 */
public final class a_2 {
    public static final a_2 a = new a_2();
    private final List<Object> quirks = new ArrayList<>();

    private a_2() {
        if (ImageCaptureFailedForSpecificCombinationQuirk.load()) {
            this.quirks.add(new ImageCaptureFailedForSpecificCombinationQuirk());
        }
        if (PreviewGreenTintQuirk.load()) {
            this.quirks.add(new PreviewGreenTintQuirk());
        }
    }

    /**
     * The quirk of that class when this device has it, else null.
     */
    public Object b(final Class<?> quirkClass) {
        for (final Object quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
