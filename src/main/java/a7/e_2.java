package a7;

/**
 * Wraps a processor in V.
 */
public final class e_2 {
    public final Object V;

    public e_2(final Object v) {
        this.V = v;
    }
}
