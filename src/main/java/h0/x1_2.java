package h0;

/** Read access to a set of options. */
public interface x1_2 {

    /** The value stored under key, or defaultValue when the key is absent. */
    Object c(Object key, Object defaultValue);
}
