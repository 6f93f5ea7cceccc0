/*
 * Turns a rectangle into a Size of its width and height, for example Rect(10, 20, 110, 70) gives
 * 100x50.
 */
package camerautil;

import android.graphics.Rect;
import android.util.Size;

public final class Rects {

    /** The size of rect. */
    public static Size size(final Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
