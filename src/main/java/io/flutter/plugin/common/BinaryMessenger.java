package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Stand-in for the Flutter engine's binary messenger (no registry here serves the engine); the
 * host hands it in.
 */
public interface BinaryMessenger
{
    /**
     * Routes the messages sent on channel to handler, which receives each message with a reply
     * callback taking the encoded answer (null for none). taskQueue, when not null, names the
     * queue the host runs handler on.
     */
    void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler, Object taskQueue);
}
