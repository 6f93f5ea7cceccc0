package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Each method returns a new collection and leaves its arguments unchanged.
 */
public final class CollectionOps {

    /**
     * The items in iteration order.
     */
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList(SizeOps.sizeOrDefault(items));
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * The items in iteration order, without repeats.
     */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * The items in first-seen order, without repeats.
     */
    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    /**
     * The elements of first followed by those of second.
     */
    public static ArrayList concat(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * The items followed by element.
     */
    public static List plus(Collection items, Object element) {
        ArrayList list = new ArrayList(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }
}
