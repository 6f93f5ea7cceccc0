package collections;

import java.util.Iterator;
import java.util.List;

/**
 * Iterates a list from its last item to its first. Later changes to the list show through.
 */
public final class ReversedView implements Iterable {

    private final List list;

    public ReversedView(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new ReverseIterator(list.listIterator(list.size()));
    }
}
