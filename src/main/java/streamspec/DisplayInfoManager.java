package streamspec;

import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

/**
 * The displays' sizes; cachedDisplaySize caches getLargestDisplaySize() and is read and written
 * under lock.
 */
public final class DisplayInfoManager {
    public final Object lock = new Object();
    public Size cachedDisplaySize;
    private final DisplayManager displays;

    public DisplayInfoManager(final DisplayManager displays) {
        this.displays = displays;
    }

    /** The largest display size, landscape; null without a display. */
    public Size getLargestDisplaySize() {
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
    public Size getPreviewSize() {
        final Size display;
        synchronized (this.lock) {
            if (this.cachedDisplaySize == null) {
                this.cachedDisplaySize = getLargestDisplaySize();
            }
            display = this.cachedDisplaySize;
        }
        if (display == null || (long)display.getWidth() * display.getHeight() > 1920L * 1080) {
            return new Size(1920, 1080);
        }
        return display;
    }
}
