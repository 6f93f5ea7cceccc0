package h8;

import java.util.ArrayList;
import java.util.Collection;

public final class l_2 {

    /** The elements of first followed by those of second. */
    public static ArrayList v(final Collection first, final Collection second) {
        final ArrayList result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
