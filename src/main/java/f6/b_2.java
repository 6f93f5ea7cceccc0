package f6;

/**
 * A value picked by kind; for kind 1, W is the class name of a component registrar.
 */
public final class b_2 {
    private final int kind;
    public final Object W;

    public b_2(final int kind, final Object W) {
        this.kind = kind;
        this.W = W;
    }
}
