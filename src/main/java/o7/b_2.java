package o7;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The engine's binary messenger; the host hands it in.
 */
public interface b_2
{
    /**
     * Routes the messages sent on channel to handler, which receives each message with a reply
     * callback taking the encoded answer (null for none). taskQueue, when not null, names the
     * queue the host runs handler on.
     */
    void a(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler, Object taskQueue);
}
