package h0;

import android.util.Size;

import java.util.LinkedHashMap;

/**
 * The size bounds of one camera: VGA (a), 720p per format (b), preview (c), 1440p per format (d),
 * record (e), maximum (f), maximum 4:3 (g), ultra maximum (h) and additional (i) per format.
 */
public final class p_2 {
    public final Size a;
    public final LinkedHashMap<Integer, Size> b;
    public final Size c;
    public final LinkedHashMap<Integer, Size> d;
    public final Size e;
    public final LinkedHashMap<Integer, Size> f;
    public final LinkedHashMap<Integer, Size> g;
    public final LinkedHashMap<Integer, Size> h;
    public final LinkedHashMap<Integer, Size> i;

    public p_2(final Size a, final LinkedHashMap<Integer, Size> b, final Size c, final LinkedHashMap<Integer, Size> d, final Size e, final LinkedHashMap<Integer, Size> f, final LinkedHashMap<Integer, Size> g, final LinkedHashMap<Integer, Size> h, final LinkedHashMap<Integer, Size> i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
