package app.camera.internal;

import static org.junit.Assert.*;

import io.flutter.view.FlutterCallbackInformation;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.*;
import org.json.*;
import org.junit.Test;

import streamspec.SupportedOutputSizesSorter;

public class SwitchableHelperChannelTest {
    final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();
    final o7.b_2 messenger = (name, h, q) -> handlers.put(name, h);

    String send(String channel, String method, String args) {
        String[] out = {"none"};
        String call = "{\"method\":\"" + method + "\",\"args\":" + args + "}";
        handlers.get(channel).accept(ByteBuffer.wrap(call.getBytes(StandardCharsets.UTF_8)),
                b -> out[0] = b == null ? null : StandardCharsets.UTF_8.decode(b).toString());
        return out[0];
    }

    @Test
    public void parsesOverlaysAndStyle() throws Exception {
        assertEquals(Arrays.asList(w7.i_2.TOP_OVERLAYS, w7.i_2.BOTTOM_OVERLAYS), SwitchableHelper.parseSystemUiOverlays(null,
                new JSONArray("[\"SystemUiOverlay.top\",\"SystemUiOverlay.bottom\"]")));
        g.r0_2 s = SwitchableHelper.parseSystemUiOverlayStyle(null, new JSONObject("{\"statusBarColor\":255,"
                + "\"statusBarIconBrightness\":\"Brightness.dark\",\"systemNavigationBarColor\":null,\"systemNavigationBarContrastEnforced\":true}"));
        assertEquals(255, (int) s.statusBarColor);
        assertEquals(w7.c_2.DARK, s.statusBarIconBrightness);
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
        assertEquals(new HashSet<>(Arrays.asList("flutter/platform", "flutter/localization")), handlers.keySet());
        assertNull(send("flutter/localization", "Localization.getStringResource", "null"));
        assertTrue(send("flutter/platform", "SystemChrome.setEnabledSystemUIOverlays", "[\"SystemUiOverlay.left\"]")
                .startsWith("[\"error\",\"No such SystemUiOverlay"));
    }

    @Test
    public void keyboardState() {
        n.d_2 channel = new n.d_2();
        new x7.r_2(messenger, "k", x7.m_2.a, null).b(new SwitchableHelper(channel));
        assertEquals("[{}]", send("k", "getKeyboardState", "null"));
        SupportedOutputSizesSorter manager = new SupportedOutputSizesSorter(null, null);
        b0_2 responder = new b0_2();
        responder.W.put(4L, 5L);
        manager.W = new d0_2[] {responder};
        channel.W = manager;
        assertNull(send("k", "other", "null"));
        assertEquals("[{\"4\":5}]", send("k", "getKeyboardState", "null"));
        channel.W = null;
        assertEquals("[{\"4\":5}]", send("k", "getKeyboardState", "null"));
        channel.W = manager;
        manager.W = new d0_2[] {new d0_2() {}};
        assertTrue(send("k", "getKeyboardState", "null").startsWith("[\"error\""));
    }

    @Test
    public void toStringOfKinds16And7() {
        assertEquals("DartCallback( bundle path: b, library path: l, function: f )",
                new SwitchableHelper(null, "b", new FlutterCallbackInformation("f", "l")).toString());
        assertEquals("{a=1}", new SwitchableHelper(16, new HashMap<>(Map.of("a", 1)), null).toString());
    }
}
