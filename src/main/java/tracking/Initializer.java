package tracking;

import app.binder.TypedDelegate;

/**
 * The initializer of a lazy value, bound to the delegate that owns the value.
 */
public final class Initializer {

    private final TypedDelegate owner;

    public Initializer(TypedDelegate owner) {
        this.owner = owner;
    }
}
