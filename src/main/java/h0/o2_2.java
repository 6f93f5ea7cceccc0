package h0;

import java.util.LinkedHashMap;

/** A resolved combination: specs of new configs (a), of attached surfaces (b), max frame rate c. */
public final class o2_2 {
    public final LinkedHashMap<t2, o_2> a;
    public final LinkedHashMap<f, o_2> b;
    public final int c;

    public o2_2(final LinkedHashMap<t2, o_2> a, final LinkedHashMap<f, o_2> b, final int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
