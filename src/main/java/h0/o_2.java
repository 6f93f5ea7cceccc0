package h0;

import android.util.Range;
import android.util.Size;

/** A stream spec: resolution a, frame rate range b, dynamic range c, implementation options f. */
public final class o_2 {
    /** The unspecified frame rate range. */
    public static final Range<Integer> h = new Range<>(0, 0);
    public final Size a;
    public final Range<Integer> b;
    public final b0.e0_2 c;
    public final u0_2 f;

    public o_2(final Size a, final Range<Integer> b, final b0.e0_2 c, final u0_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
    }
}
