package a7;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

/**
 * Answers a channel's method call by sending the codec's encoding of the answer to reply.
 */
public final class o_2 implements x7.q_2
{
    private final x7.m_2 codec;
    private final Consumer<ByteBuffer> reply;

    public o_2(final x7.m_2 codec, final Consumer<ByteBuffer> reply) {
        this.codec = codec;
        this.reply = reply;
    }

    /**
     * An empty reply, which tells the caller the method is not implemented.
     */
    @Override
    public void a() {
        this.reply.accept(null);
    }

    @Override
    public void b(final Object result) {
        this.reply.accept(this.codec.c(result));
    }

    @Override
    public void c(final String code, final String message, final Object details) {
        this.reply.accept(this.codec.d(code, message, details));
    }
}
