package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

/**
 * Stand-in for the Flutter engine's method channel (no registry here serves the engine): calls
 * arriving under name on the messenger are decoded with the codec and handed to the registered
 * handler.
 */
public final class MethodChannel
{
    private final BinaryMessenger messenger;
    private final String name;
    private final JSONMethodCodec codec;
    private final Object taskQueue;

    public MethodChannel(final BinaryMessenger messenger, final String name, final JSONMethodCodec codec, final Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /**
     * Registers handler on the messenger under this channel's name. Each call is answered through
     * a ReplyResult; a call that cannot be decoded, or whose handler throws, gets an "error" reply
     * carrying the exception's message.
     */
    public void setMethodCallHandler(final MethodCallHandler handler) {
        this.messenger.setMessageHandler(this.name, (message, reply) -> {
            try {
                handler.onMethodCall(this.codec.decodeMethodCall(message), new ReplyResult(this.codec, reply));
            }
            catch (final RuntimeException ex) {
                reply.accept(this.codec.encodeErrorEnvelope("error", ex.getMessage(), null));
            }
        }, this.taskQueue);
    }

    /**
     * Handles the method calls of a channel.
     */
    public interface MethodCallHandler
    {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Answers one method call, once.
     */
    public interface Result
    {
        /** The method is not implemented. */
        void notImplemented();

        /** Success, with the result. */
        void success(Object result);

        /** Failure, with an error code, a message and optional details. */
        void error(String code, String message, Object details);
    }

    /**
     * Answers a channel's method call by sending the codec's encoding of the answer to reply.
     */
    private static final class ReplyResult implements Result
    {
        private final JSONMethodCodec codec;
        private final Consumer<ByteBuffer> reply;

        ReplyResult(final JSONMethodCodec codec, final Consumer<ByteBuffer> reply) {
            this.codec = codec;
            this.reply = reply;
        }

        /**
         * An empty reply, which tells the caller the method is not implemented.
         */
        @Override
        public void notImplemented() {
            this.reply.accept(null);
        }

        @Override
        public void success(final Object result) {
            this.reply.accept(this.codec.encodeSuccessEnvelope(result));
        }

        @Override
        public void error(final String code, final String message, final Object details) {
            this.reply.accept(this.codec.encodeErrorEnvelope(code, message, details));
        }
    }
}
