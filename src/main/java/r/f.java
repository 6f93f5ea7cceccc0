package r;

/**
 * A task picked by kind: 4 hands an output to an r0.c_2 processor, 8 to an s0.e_2 one (also an
 * r0.c_2). An output that reaches a processor released in the meantime is closed instead.
 */
public final class f implements Runnable {
    private final r0.c_2 processor;
    private final r0.l_2 output;

    public f(final int kind, final r0.c_2 processor, final r0.l_2 output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        if (this.processor.e.get()) {
            this.output.close();
        }
        else {
            this.processor.outputs.add(this.output);
        }
    }
}
