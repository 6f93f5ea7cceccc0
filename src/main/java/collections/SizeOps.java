package collections;

import java.util.Collection;

public final class SizeOps {

    /**
     * The size of a collection, or 10 for an iterable of unknown size. Meant as a capacity hint.
     */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
