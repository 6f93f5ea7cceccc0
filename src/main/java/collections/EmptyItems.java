package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {

    // Immutable, so it can be shared.
    public static final List INSTANCE = Collections.emptyList();
}
