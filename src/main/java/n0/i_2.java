package n0;

import java.util.Map;

/** Resolved stream specs by use case (a) and the max frame rate they support together (b). */
public final class i_2 {
    public final Map<b0.k2, h0.o_2> a;
    public final int b;

    public i_2(final Map<b0.k2, h0.o_2> a, final int b) {
        this.a = a;
        this.b = b;
    }
}
