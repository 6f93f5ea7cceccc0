/*
 * Keeps options in a read-only copy of the given map, so later changes to the caller's map don't
 * show. retrieveOption returns a stored null rather than the default, since it tests the key, not
 * the value.
 */
package streamspec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An unmodifiable set of options keyed by name. */
public class OptionsBundle implements ReadableConfig {

    public final Map<Object, Object> options;

    public OptionsBundle(final Map<?, ?> options) {
        this.options = Collections.unmodifiableMap(new HashMap<>(options));
    }

    @Override
    public Object retrieveOption(final Object key, final Object defaultValue) {
        return this.options.containsKey(key) ? this.options.get(key) : defaultValue;
    }
}
