package streamspec;

/** Read access to a set of options. */
public interface ReadableConfig {

    /** The value stored under key, or defaultValue when the key is absent. */
    Object retrieveOption(Object key, Object defaultValue);
}
