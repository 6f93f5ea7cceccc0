package lazyinit;

import tracking.Initializer;

/**
 * A value left unbuilt until it is needed; it keeps the initializer that builds it.
 */
public final class LazyValue {

    private final Initializer initializer;

    public LazyValue(Initializer initializer) {
        this.initializer = initializer;
    }
}
