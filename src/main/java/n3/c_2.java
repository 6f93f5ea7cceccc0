package n3;

/**
 * Wraps a processor (or another collaborator) in W.
 */
public final class c_2 {
    public final Object W;

    public c_2(final Object w) {
        this.W = w;
    }
}
