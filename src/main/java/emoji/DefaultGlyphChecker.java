package emoji;

import android.graphics.Paint;

/**
 * Checks whether textPaint can render a character sequence as one glyph; STRING_BUILDER holds a
 * per-thread StringBuilder that callers reuse to build the sequence.
 */
public final class DefaultGlyphChecker {
    public static final ThreadLocal STRING_BUILDER = new ThreadLocal();
    public final Paint textPaint;

    public DefaultGlyphChecker(final Paint textPaint) {
        this.textPaint = textPaint;
    }
}
