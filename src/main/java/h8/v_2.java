package h8;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty, immutable map.
 */
public final class v_2 extends AbstractMap {
    public static final v_2 V = new v_2();

    private v_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
