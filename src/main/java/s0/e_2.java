package s0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A dual surface processor: a surface processor whose released flag is read as g.
 */
public final class e_2 extends r0.c_2 {
    public final AtomicBoolean g = this.e;

    public e_2(final Executor executor) {
        super(executor);
    }
}
