package r6;

import java.util.LinkedHashMap;

/**
 * A map with string keys, kept in insertion order.
 */
public final class p_2<V> extends LinkedHashMap<String, V>
{
}
