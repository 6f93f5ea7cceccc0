package processing;

/**
 * A task picked by kind: 4 hands an output to a SurfaceProcessor, 8 to a DualSurfaceProcessor (also
 * a SurfaceProcessor). An output that reaches a processor released in the meantime is closed
 * instead.
 */
public final class DeliverOutputTask implements Runnable {
    private final SurfaceProcessor processor;
    private final SurfaceOutput output;

    public DeliverOutputTask(final int kind, final SurfaceProcessor processor, final SurfaceOutput output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        if (this.processor.released.get()) {
            this.output.close();
        }
        else {
            this.processor.outputs.add(this.output);
        }
    }
}
