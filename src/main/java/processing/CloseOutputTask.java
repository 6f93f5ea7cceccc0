package processing;

/**
 * A task picked by kind. Kind 14 holds an output and closes it: the path taken when a processor
 * cannot take the output.
 */
public final class CloseOutputTask implements Runnable {
    private final int kind;
    private final Object held;

    public CloseOutputTask(final int kind, final Object held) {
        this.kind = kind;
        this.held = held;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 14:
                ((SurfaceOutput)this.held).close();
                return;
            default:
                throw new IllegalStateException("Unknown task kind: " + this.kind);
        }
    }
}
