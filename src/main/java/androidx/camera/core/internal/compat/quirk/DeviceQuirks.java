package androidx.camera.core.internal.compat.quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's device quirks (no registry here serves CameraX): the quirks whose load
 * condition holds for this device's Build values, found once.
 */
public final class DeviceQuirks {
    public static final DeviceQuirks INSTANCE = new DeviceQuirks();
    private final List<Object> quirks = new ArrayList<>();

    private DeviceQuirks() {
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
    public <T> T get(final Class<T> quirkClass) {
        for (final Object quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
