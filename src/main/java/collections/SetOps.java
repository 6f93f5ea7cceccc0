package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each method returns a new set in the iteration order of its first argument and leaves its
 * arguments unchanged.
 */
public final class SetOps {

    /**
     * The items of set, then those of others not already in it.
     */
    public static LinkedHashSet plus(Set set, Iterable others) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object item : others) {
            result.add(item);
        }
        return result;
    }

    /**
     * The items of set that are not in others.
     */
    public static Set minus(Set set, Set others) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(others);
        return result;
    }
}
