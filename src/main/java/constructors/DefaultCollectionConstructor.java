/*
 * Each construct() call returns a new, empty collection or map whose implementation depends only
 * on the kind fixed at construction, so results share no state.
 */
package constructors;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Creates the default collection or map that kind names: 1 string-keyed map, 2 LinkedHashMap,
 * 3 TreeMap, 4 ConcurrentHashMap, 5 ConcurrentSkipListMap, 6 ArrayList, 7 LinkedHashSet,
 * 8 TreeSet, 9 ArrayDeque.
 */
public final class DefaultCollectionConstructor implements ObjectConstructor
{
    private final int kind;

    public DefaultCollectionConstructor(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 1:
                // LinkedTreeMap is Gson's internal map that keeps insertion order.
                return new LinkedTreeMap();
            case 2:
                return new LinkedHashMap();
            case 3:
                return new TreeMap();
            case 4:
                return new ConcurrentHashMap();
            case 5:
                return new ConcurrentSkipListMap();
            case 6:
                return new ArrayList();
            case 7:
                return new LinkedHashSet();
            case 8:
                return new TreeSet();
            case 9:
                return new ArrayDeque();
            default:
                // A kind outside 1 to 9 is not rejected by the constructor; it fails here, on the
                // first construct() call.
                throw new IllegalStateException("Unknown default constructor kind: " + this.kind);
        }
    }
}
