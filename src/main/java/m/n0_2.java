package m;

import android.util.Range;

/**
 * A combination query: camera mode (a), max bit depth (b), has a video use case (c), stabilization
 * (d), uses JPEG_R (e), high-speed (f), feature-combo invocation (g), checked with feature combo
 * (h), target frame rate range (i), strict frame rate (j).
 */
public final class n0_2 {
    public final int a;
    public final int b;
    public final boolean c;
    public final j0.b_2 d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final Range<Integer> i;
    public final boolean j;

    public n0_2(final int a, final int b, final boolean c, final j0.b_2 d, final boolean e, final boolean f, final boolean g, final boolean h, final Range<Integer> i, final boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** A copy of base; bit 7 of keep keeps base's h instead of h, bit 8 base's i instead of i. */
    public static n0_2 a(final n0_2 base, final boolean h, final Range<Integer> i, final int keep) {
        return new n0_2(base.a, base.b, base.c, base.d, base.e, base.f, base.g, (keep & 128) != 0 ? base.h : h, (keep & 256) != 0 ? base.i : i, base.j);
    }
}
