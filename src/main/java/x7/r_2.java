package x7;

/**
 * A method channel: calls arriving under name on the messenger are decoded with the codec and
 * handed to the registered handler.
 */
public final class r_2
{
    private final o7.b_2 messenger;
    private final String name;
    private final m_2 codec;
    private final Object taskQueue;

    public r_2(final o7.b_2 messenger, final String name, final m_2 codec, final Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /**
     * Registers handler on the messenger under this channel's name. Each call is answered through
     * an a7.o_2; a call that cannot be decoded, or whose handler throws, gets an "error" reply
     * carrying the exception's message.
     */
    public void b(final p_2 handler) {
        this.messenger.a(this.name, (message, reply) -> {
            try {
                handler.onMethodCall(this.codec.b(message), new a7.o_2(this.codec, reply));
            }
            catch (final RuntimeException ex) {
                reply.accept(this.codec.d("error", ex.getMessage(), null));
            }
        }, this.taskQueue);
    }
}
