package h0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An unmodifiable set of options keyed by name. */
public class u0_2 implements x1_2 {

    public final Map<Object, Object> options;

    public u0_2(final Map<?, ?> options) {
        this.options = Collections.unmodifiableMap(new HashMap<>(options));
    }

    @Override
    public Object c(final Object key, final Object defaultValue) {
        return this.options.containsKey(key) ? this.options.get(key) : defaultValue;
    }
}
