package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

/**
 * Stand-in for CameraX's quirk of this name (no registry here serves CameraX).
 * The preview shows a green tint on the Motorola moto e20.
 */
public final class PreviewGreenTintQuirk {
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto e20".equalsIgnoreCase(Build.MODEL);
    }
}
