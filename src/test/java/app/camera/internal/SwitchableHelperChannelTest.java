/*
 * Drives SwitchableHelper's Flutter channel roles without a device: parsing system UI settings,
 * registering platform and localization handlers, and answering keyboard-state calls. A fake
 * BinaryMessenger stores each channel's handler in a map. send feeds a JSON method call straight
 * into one of them and returns the decoded reply.
 */
package app.camera.internal;

import static org.junit.Assert.*;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyboardChannel;
import io.flutter.embedding.engine.systemchannels.PlatformChannel.*;
import io.flutter.plugin.common.*;
import io.flutter.view.FlutterCallbackInformation;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.*;
import org.json.*;
import org.junit.Test;

public class SwitchableHelperChannelTest {
    final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();
    /**
     * Keeps only the handler for each channel name; the third argument is ignored, and a later
     * registration under the same name replaces the earlier one.
     */
    final BinaryMessenger messenger = (name, h, q) -> handlers.put(name, h);

    String send(String channel, String method, String args) {
        // Stays "none" if the handler never replies, while a reply without a payload becomes null.
        String[] out = {"none"};
        String call = "{\"method\":\"" + method + "\",\"args\":" + args + "}";
        handlers.get(channel).accept(ByteBuffer.wrap(call.getBytes(StandardCharsets.UTF_8)),
                b -> out[0] = b == null ? null : StandardCharsets.UTF_8.decode(b).toString());
        return out[0];
    }

    @Test
    public void parsesOverlaysAndStyle() throws Exception {
        // Each "SystemUiOverlay.*" string maps to its overlay constant, in input order.
        assertEquals(Arrays.asList(SystemUiOverlay.TOP_OVERLAYS, SystemUiOverlay.BOTTOM_OVERLAYS), SwitchableHelper.parseSystemUiOverlays(null,
                new JSONArray("[\"SystemUiOverlay.top\",\"SystemUiOverlay.bottom\"]")));
        SystemChromeStyle s = SwitchableHelper.parseSystemUiOverlayStyle(null, new JSONObject("{\"statusBarColor\":255,"
                + "\"statusBarIconBrightness\":\"Brightness.dark\",\"systemNavigationBarColor\":null,\"systemNavigationBarContrastEnforced\":true}"));
        // Keys absent from the JSON object, and the explicit null navigation bar colour, all end
        // up as null fields.
        assertEquals(255, (int) s.statusBarColor);
        assertEquals(Brightness.DARK, s.statusBarIconBrightness);
        assertTrue(s.navigationBarContrastEnforced);
        assertNull(s.navigationBarColor);
        assertNull(s.statusBarContrastEnforced);
        assertNull(s.navigationBarIconBrightness);
        assertNull(s.navigationBarDividerColor);
    }

    @Test
    public void channelsRegisterHandlers() {
        new SwitchableHelper(messenger, 29);
        new SwitchableHelper(messenger, 3);
        // Together the two constructions register exactly these two channel names.
        assertEquals(new HashSet<>(Arrays.asList("flutter/platform", "flutter/localization")), handlers.keySet());
        // A string-resource lookup with null arguments replies with no payload.
        assertNull(send("flutter/localization", "Localization.getStringResource", "null"));
        // An unknown overlay name comes back as a JSON error envelope instead of an exception.
        assertTrue(send("flutter/platform", "SystemChrome.setEnabledSystemUIOverlays", "[\"SystemUiOverlay.left\"]")
                .startsWith("[\"error\",\"No such SystemUiOverlay"));
    }

    @Test
    public void keyboardState() {
        KeyboardChannel channel = new KeyboardChannel();
        new MethodChannel(messenger, "k", JSONMethodCodec.INSTANCE, null).setMethodCallHandler(new SwitchableHelper(channel));
        // With no keyboard manager the state is an empty map wrapped in the success array.
        assertEquals("[{}]", send("k", "getKeyboardState", "null"));
        KeyboardManager manager = new KeyboardManager();
        KeyEmbedderResponder responder = new KeyEmbedderResponder();
        responder.pressingRecords.put(4L, 5L);
        manager.responders = new KeyboardManager.Responder[] {responder};
        channel.keyboardManager = manager;
        // Methods other than getKeyboardState reply with no payload.
        assertNull(send("k", "other", "null"));
        // The responder's pressed-key record, 4 to 5, appears as the map's only entry.
        assertEquals("[{\"4\":5}]", send("k", "getKeyboardState", "null"));
        channel.keyboardManager = null;
        // After the manager is cleared, the last state is still reported.
        assertEquals("[{\"4\":5}]", send("k", "getKeyboardState", "null"));
        channel.keyboardManager = manager;
        manager.responders = new KeyboardManager.Responder[] {new KeyboardManager.Responder() {}};
        // A responder that is not a KeyEmbedderResponder produces an error reply.
        assertTrue(send("k", "getKeyboardState", "null").startsWith("[\"error\""));
    }

    @Test
    public void toStringOfKinds16And7() {
        // The callback form lists the bundle path, library path and function name.
        assertEquals("DartCallback( bundle path: b, library path: l, function: f )",
                new SwitchableHelper(null, "b", new FlutterCallbackInformation("f", "l")).toString());
        // Kind 16 with a map prints the map itself.
        assertEquals("{a=1}", new SwitchableHelper(16, new HashMap<>(Map.of("a", 1)), null).toString());
    }
}
