package n0;

import h0.t2;

/** The configs found for one use case: extended options (a) and camera defaults (b), each may be null. */
public final class e_2 {
    public final t2 a;
    public final t2 b;

    public e_2(final t2 a, final t2 b) {
        this.a = a;
        this.b = b;
    }
}
