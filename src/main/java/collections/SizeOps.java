package collections;

import java.util.Collection;

public final class SizeOps {

    /**
     * The size of a collection, or 10 for an iterable of unknown size. Meant as a capacity hint.
     */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /**
     * A hash map capacity that holds expectedSize entries without resizing.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return (int) (expectedSize / 0.75f + 1.0f);
    }
}
