package k0;

import android.graphics.Rect;
import android.util.Size;

public final class f {

    /** The size of rect. */
    public static Size f(final Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
