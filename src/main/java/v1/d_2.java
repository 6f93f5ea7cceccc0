package v1;

import android.graphics.Paint;

/**
 * Checks whether the paint a can render a character sequence as one glyph; b holds a per-thread
 * StringBuilder that callers reuse to build the sequence.
 */
public final class d_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final Paint a;

    public d_2(final Paint a) {
        this.a = a;
    }
}
