package processing;

/**
 * Wraps a processor (or another collaborator).
 */
public final class ProcessorHolder {
    public final Object processor;

    public ProcessorHolder(final Object processor) {
        this.processor = processor;
    }
}
