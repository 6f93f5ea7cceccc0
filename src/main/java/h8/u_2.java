package h8;

import java.util.AbstractList;

/**
 * The shared empty, immutable list.
 */
public final class u_2 extends AbstractList {
    public static final u_2 V = new u_2();

    private u_2() {
    }

    @Override
    public Object get(final int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
