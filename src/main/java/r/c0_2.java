package r;

import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

/** The displays' sizes; f caches a() and is read and written under c. */
public final class c0_2 {
    public final Object c = new Object();
    public Size f;
    private final DisplayManager displays;

    public c0_2(final DisplayManager displays) {
        this.displays = displays;
    }

    /** The largest display size, landscape; null without a display. */
    public Size a() {
        Size largest = null;
        final Point point = new Point();
        for (final Display display : this.displays.getDisplays()) {
            display.getRealSize(point);
            final Size size = new Size(Math.max(point.x, point.y), Math.min(point.x, point.y));
            if (largest == null || (long)size.getWidth() * size.getHeight() > (long)largest.getWidth() * largest.getHeight()) {
                largest = size;
            }
        }
        return largest;
    }

    /** The preview size: the display size, at most 1080p. */
    public Size c() {
        final Size display;
        synchronized (this.c) {
            if (this.f == null) {
                this.f = a();
            }
            display = this.f;
        }
        if (display == null || (long)display.getWidth() * display.getHeight() > 1920L * 1080) {
            return new Size(1920, 1080);
        }
        return display;
    }
}
