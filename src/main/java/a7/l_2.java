package a7;

/**
 * A task picked by kind. Kind 14 holds an output and closes it: the path taken when a processor
 * cannot take the output.
 */
public final class l_2 implements Runnable {
    private final int kind;
    private final Object held;

    public l_2(final int kind, final Object held) {
        this.kind = kind;
        this.held = held;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 14:
                ((r0.l_2)this.held).close();
                return;
            default:
                throw new IllegalStateException("Unknown task kind: " + this.kind);
        }
    }
}
