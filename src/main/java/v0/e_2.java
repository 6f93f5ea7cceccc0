package v0;

import java.util.HashSet;
import java.util.Set;

import b0.k2;
import h0.t2;

/** A use case whose stream is shared by its children. */
public class e_2 extends k2 {
    public final Children r;

    public e_2(final t2 config, final Set<k2> children) {
        super(config);
        this.r = new Children(new HashSet<>(children));
    }

    public static final class Children {
        public final HashSet<k2> V;

        Children(final HashSet<k2> V) {
            this.V = V;
        }
    }
}
