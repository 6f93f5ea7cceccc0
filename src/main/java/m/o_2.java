package m;

import java.util.HashMap;
import java.util.Map;

/** The supported combinations of each camera, by camera id; read d under c. */
public final class o_2 {
    public final Object c = new Object();
    public final Map<String, p0_2> d;

    public o_2(final Map<String, p0_2> cameras) {
        this.d = new HashMap<>(cameras);
    }
}
