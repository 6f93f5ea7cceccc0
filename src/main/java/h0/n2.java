package h0;

/**
 * A surface in a combination check: a is the type (0 PRIV, 1 YUV, 2 JPEG, 3 RAW), b the size class
 * (0 VGA, 1 720p, 2 PREVIEW, 3 1440p, 4 RECORD, 5 MAXIMUM, 6 ULTRA_MAXIMUM, 7 not supported), c the
 * stream use case.
 */
public final class n2 {
    public final int a;
    public final int b;
    public final h2_2 c;

    public n2(final int a, final int b, final h2_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
