package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for the Flutter engine's JSON method codec (no registry here serves the engine): a call
 * is {"method": name, "args": value} in UTF-8, a success reply [result] and an error reply
 * [code, message, details].
 */
public final class JSONMethodCodec
{
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    /**
     * Decodes a method call; JSON null arguments become null. Malformed input throws
     * IllegalArgumentException.
     */
    public MethodCall decodeMethodCall(final ByteBuffer message) {
        if (message == null) {
            throw new IllegalArgumentException("Invalid method call: no message");
        }
        final byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        final String text = new String(bytes, StandardCharsets.UTF_8);
        try {
            final Object json = new JSONTokener(text).nextValue();
            if (json instanceof JSONObject && ((JSONObject)json).opt("method") instanceof String) {
                final Object args = ((JSONObject)json).opt("args");
                return new MethodCall(((JSONObject)json).getString("method"), args == JSONObject.NULL ? null : args);
            }
        }
        catch (final JSONException ex) {
            throw new IllegalArgumentException("Invalid JSON: " + text, ex);
        }
        throw new IllegalArgumentException("Invalid method call: " + text);
    }

    public ByteBuffer encodeSuccessEnvelope(final Object result) {
        return encode(new JSONArray().put(wrap(result)));
    }

    public ByteBuffer encodeErrorEnvelope(final String code, final String message, final Object details) {
        return encode(new JSONArray().put(code).put(wrap(message)).put(wrap(details)));
    }

    private static ByteBuffer encode(final JSONArray envelope) {
        return ByteBuffer.wrap(envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Like JSONObject.wrap, but a map's keys of any type become their string form, as JSON
     * object keys must be strings.
     */
    private static Object wrap(final Object value) {
        if (!(value instanceof Map)) {
            return JSONObject.wrap(value);
        }
        final JSONObject object = new JSONObject();
        for (final Map.Entry entry : ((Map<?, ?>)value).entrySet()) {
            try {
                object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            catch (final JSONException ex) {
                throw new IllegalArgumentException("Cannot encode " + entry.getValue(), ex);
            }
        }
        return object;
    }
}
