package h0;

import android.util.Range;
import android.util.Size;

import java.util.List;

/** An attached surface as the combination check sees it. */
public final class f {
    public final n2 a;
    public final int b;
    public final Size c;
    public final b0.e0_2 d;
    public final u0_2 f;
    public final int g;
    public final Range<Integer> h;
    public final boolean i;

    /** captureTypes and pixelCount are not needed by the check and are not kept. */
    public f(final n2 a, final int b, final Size c, final b0.e0_2 d, final List captureTypes, final u0_2 f, final int g, final Range<Integer> h, final boolean i, final int pixelCount) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
