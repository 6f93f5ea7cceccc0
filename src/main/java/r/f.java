package r;

/**
 * A task picked by kind: 4 hands an output to an r0.c_2 processor, 8 to an s0.e_2 one. An output
 * that reaches a processor released in the meantime is closed instead.
 */
public final class f implements Runnable {
    private final int kind;
    private final Object processor;
    private final Object output;

    public f(final int kind, final Object processor, final Object output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        final r0.l_2 target = (r0.l_2)this.output;
        switch (this.kind) {
            case 4: {
                final r0.c_2 surfaceProcessor = (r0.c_2)this.processor;
                if (surfaceProcessor.e.get()) {
                    target.close();
                }
                else {
                    surfaceProcessor.outputs.add(target);
                }
                return;
            }
            case 8: {
                final s0.e_2 dualProcessor = (s0.e_2)this.processor;
                if (dualProcessor.g.get()) {
                    target.close();
                }
                else {
                    dualProcessor.outputs.add(target);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind: " + this.kind);
        }
    }
}
