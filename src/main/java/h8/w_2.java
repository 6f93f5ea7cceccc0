package h8;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty, immutable set.
 */
public final class w_2 extends AbstractSet {
    public static final w_2 V = new w_2();

    private w_2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
