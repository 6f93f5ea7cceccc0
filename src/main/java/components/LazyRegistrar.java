package components;

/**
 * A registrar loaded on demand, picked by kind; for kind 1, className is the class name of a
 * component registrar.
 */
public final class LazyRegistrar {
    private final int kind;
    public final String className;

    public LazyRegistrar(final int kind, final String className) {
        this.kind = kind;
        this.className = className;
    }
}
