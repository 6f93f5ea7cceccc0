/*
 * Checks a helper class that is built through a different constructor in each test, with one
 * behaviour checked per test: byte expansion, discovery from service metadata, text spans, binder
 * wrapping, task continuation, glyph caching and value providers. Robolectric supplies the
 * application, package manager, binders and main looper that these paths use. The tests share no
 * state.
 */
package app.camera.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Paint;
import android.os.*;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import com.nortalor.suivi_client_app.NativeTrackingService;
import components.ComponentDiscovery;
import components.LazyRegistrar;
import crypto.AesFunction;
import crypto.HmacExpansion;
import emoji.DefaultGlyphChecker;
import emoji.EmojiMetadata;
import emoji.EmojiSpan;
import emoji.MetadataItem;
import emoji.MetadataRepository;
import events.SchemaManager;
import inject.ValueProvider;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import messaging.MessengerCompat;
import messaging.MessengerIpcClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sources.TimeSource;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class SwitchableHelperDataTest {
    @Test
    public void bytes() throws Exception {
        // l2 equals l except for its last byte, so comparing their outputs below isolates that one
        // byte.
        byte[] k = new byte[16], s = new byte[64], l = new byte[65], l2 = new byte[65];
        l2[64] = 1;
        HmacExpansion a = new HmacExpansion(k);
        AesFunction b = new AesFunction(k);
        SwitchableHelper h = new SwitchableHelper(0, a, b);
        // A 64-byte input and a 65-byte input both give the 70 bytes requested. The expected
        // results below show the 64-byte input following the HMAC expansion and the 65-byte input
        // following the AES function.
        assertEquals(70, h.b(s, 70).length);
        assertEquals(70, h.b(l, 70).length);
        assertArrayEquals(a.compute(s, 70), h.b(s, 70));
        assertArrayEquals(b.compute(l, 70), h.b(l, 70));
        assertArrayEquals(h.b(l, 70), h.b(l, 70));
        // The 64-byte output must differ from the AES function's output, so the two paths cannot
        // coincide.
        assertFalse(java.util.Arrays.equals(b.compute(s, 70), h.b(s, 70)));
        assertFalse(java.util.Arrays.equals(h.b(l2, 70), h.b(l, 70)));
        // An expansion keyed with other bytes must give a different result, which ties the 64-byte
        // output to the key passed in.
        assertFalse(java.util.Arrays.equals(new HmacExpansion(l2).compute(s, 70), h.b(s, 70)));
    }

    @Test
    public void registrars() {
        Context c = RuntimeEnvironment.getApplication();
        ServiceInfo si = new ServiceInfo();
        si.packageName = c.getPackageName();
        si.name = NativeTrackingService.class.getName();
        Bundle m = si.metaData = new Bundle();
        // Only the first entry should count. Its key carries the prefix at the start and its value
        // is the registrar name. The second entry has the wrong value, and the third has the
        // prefix at the end of its key.
        String r = "com.google.firebase.components.ComponentRegistrar", p = "com.google.firebase.components:";
        m.putString(p + "a.B", r);
        m.putString(p + "c.D", "x");
        m.putString("e.F" + p, r);
        // Registers the service and its metadata in the shadow package manager so that the lookup
        // for NativeTrackingService can find it.
        shadowOf(c.getPackageManager()).addOrUpdateService(si);
        List<LazyRegistrar> l = new SwitchableHelper(0, c, new ComponentDiscovery(NativeTrackingService.class)).discoverComponentRegistrars();
        assertEquals(1, l.size());
        // The class name is the key with the prefix removed.
        assertEquals("a.B", l.get(0).className);
    }

    @Test
    public void span() {
        SpannableStringBuilder t = new SpannableStringBuilder("abcdefghij");
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers "efghi", at indices 4 to 8, and
        // the cursor sits right after it at 9.
        t.setSpan(new EmojiSpan(), 4, 9, 33);
        Selection.setSelection(t, 9);
        KeyEvent e = new KeyEvent(0, KeyEvent.KEYCODE_DEL);
        // No deletion happens when the third argument is true, or when Shift is held with keycode
        // 67, which is KEYCODE_DEL. In both cases the text stays 10 characters long.
        assertFalse(SwitchableHelper.deleteSpanAtCursor(t, e, true));
        assertFalse(SwitchableHelper.deleteSpanAtCursor(t, new KeyEvent(0, 0, 0, 67, 0, KeyEvent.META_SHIFT_ON), false));
        assertEquals(10, t.length());
        // A plain delete at the span's end removes the whole span: "abcdefghij" without "efghi"
        // leaves "abcdj".
        assertTrue(SwitchableHelper.deleteSpanAtCursor(t, e, false));
        assertEquals("abcdj", t.toString());
    }

    /**
     * Makes a local binder whose interface descriptor reads d, with no owner object attached.
     */
    static Binder bind(String d) {
        Binder b = new Binder();
        b.attachInterface(null, d);
        return b;
    }

    @Test
    public void binder() throws Exception {
        // The descriptor decides which of the two fields is set, and the other field stays null.
        // An unknown descriptor throws RemoteException.
        SwitchableHelper h = new SwitchableHelper(bind("android.os.IMessenger"));
        assertTrue(h.primary instanceof Messenger);
        assertNull(h.secondary);
        h = new SwitchableHelper(bind("com.google.android.gms.iid.IMessengerCompat"));
        assertTrue(h.secondary instanceof MessengerCompat);
        assertNull(h.primary);
        assertThrows(RemoteException.class, () -> new SwitchableHelper(bind("x")));
    }

    /**
     * Builds a task that is completed with a Bundle mapping key to "1" and with the given
     * exception.
     */
    static Task done(String key, Exception f) {
        Bundle b = new Bundle();
        b.putString(key, "1");
        Task t = new Task();
        t.complete(b, f);
        return t;
    }

    @Test
    public void then() {
        // The peer echoes each message's data back to its replyTo messenger on the main looper, so
        // replies arrive only when that looper is idled.
        Messenger peer = new Messenger(new Handler(Looper.getMainLooper(), m -> {
            Message r = Message.obtain();
            r.setData(m.getData());
            try {
                m.replyTo.send(r);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        // The last argument is a Bundle holding "q" = "1", which the echoed reply is expected to
        // carry back.
        SwitchableHelper h = new SwitchableHelper(0, new MessengerIpcClient(peer), done("q", null).getResult());
        Task plain = done("x", null), failed = done("google.messenger", new Exception());
        // A task whose result lacks "google.messenger", or one completed with an exception, is
        // returned unchanged.
        assertSame(plain, h.then(plain));
        assertSame(failed, h.then(failed));
        // A successful task with "google.messenger" yields a new task, which stays unfinished
        // until the peer's reply is processed.
        Task t = (Task) h.then(done("google.messenger", null));
        assertFalse(t.isSuccessful());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((Bundle) t.getResult()).getString("q"));
    }

    @Test
    public void glyph() {
        // A 12-byte little-endian buffer backs both metadata objects, so the two differ only as
        // separate instances.
        ByteBuffer bb = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putShort(4, (short) 4).putShort(6, (short) 4).putInt(8, 4);
        // The paint reports a glyph only for exactly "bc", which is what "abcd" gives for start 1
        // and end 3.
        Paint p = new Paint() {
            @Override
            public boolean hasGlyph(String s) {
                return s.equals("bc");
            }
        };
        SwitchableHelper h = new SwitchableHelper(new MetadataRepository(), new TimeSource(19), new DefaultGlyphChecker(p));
        EmojiMetadata m = new EmojiMetadata(new MetadataItem(8, bb)), m2 = new EmojiMetadata(new MetadataItem(8, bb));
        // The first check fails and records state 1 in m. Asking m again with the matching range
        // still fails because its stored state is used. The fresh m2 succeeds and records state 2.
        assertFalse(h.hasGlyphInRange("abcd", 0, 1, m));
        assertEquals(1, m.hasGlyphState);
        assertFalse(h.hasGlyphInRange("abcd", 1, 3, m));
        assertTrue(h.hasGlyphInRange("abcd", 1, 3, m2));
        assertEquals(2, m2.hasGlyphState);
    }

    @Test
    public void storeBuiltEachCall() {
        int[] calls = new int[2];
        // The first provider counts each call and returns a new SchemaManager every time. The
        // second provider only counts.
        SwitchableHelper h = new SwitchableHelper(0, (ValueProvider) () -> {
            calls[0]++;
            return new SchemaManager();
        }, (ValueProvider) () -> calls[1]++);
        // Two get calls give distinct objects, built by two calls to the first provider, while the
        // second provider is never called.
        assertNotSame(h.get(), h.get());
        assertArrayEquals(new int[] {2, 0}, calls);
    }
}
