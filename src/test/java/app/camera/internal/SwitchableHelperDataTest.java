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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import inject.ValueProvider;
import sources.TimeSource;

@RunWith(RobolectricTestRunner.class)
public class SwitchableHelperDataTest {
    @Test
    public void bytes() throws Exception {
        byte[] k = new byte[16], s = new byte[64], l = new byte[65], l2 = new byte[65];
        l2[64] = 1;
        n5.a_2 a = new n5.a_2(k);
        n5.b_2 b = new n5.b_2(k);
        SwitchableHelper h = new SwitchableHelper(0, a, b);
        assertEquals(70, h.b(s, 70).length);
        assertEquals(70, h.b(l, 70).length);
        assertArrayEquals(a.b(s, 70), h.b(s, 70));
        assertArrayEquals(b.b(l, 70), h.b(l, 70));
        assertArrayEquals(h.b(l, 70), h.b(l, 70));
        assertFalse(java.util.Arrays.equals(b.b(s, 70), h.b(s, 70)));
        assertFalse(java.util.Arrays.equals(h.b(l2, 70), h.b(l, 70)));
        assertFalse(java.util.Arrays.equals(new n5.a_2(l2).b(s, 70), h.b(s, 70)));
    }

    @Test
    public void registrars() {
        Context c = RuntimeEnvironment.getApplication();
        ServiceInfo si = new ServiceInfo();
        si.packageName = c.getPackageName();
        si.name = NativeTrackingService.class.getName();
        Bundle m = si.metaData = new Bundle();
        String r = "com.google.firebase.components.ComponentRegistrar", p = "com.google.firebase.components:";
        m.putString(p + "a.B", r);
        m.putString(p + "c.D", "x");
        m.putString("e.F" + p, r);
        shadowOf(c.getPackageManager()).addOrUpdateService(si);
        List<LazyRegistrar> l = new SwitchableHelper(0, c, new ComponentDiscovery(NativeTrackingService.class)).discoverComponentRegistrars();
        assertEquals(1, l.size());
        assertEquals("a.B", l.get(0).className);
    }

    @Test
    public void span() {
        SpannableStringBuilder t = new SpannableStringBuilder("abcdefghij");
        t.setSpan(new v1.s_2(), 4, 9, 33);
        Selection.setSelection(t, 9);
        KeyEvent e = new KeyEvent(0, KeyEvent.KEYCODE_DEL);
        assertFalse(SwitchableHelper.deleteSpanAtCursor(t, e, true));
        assertFalse(SwitchableHelper.deleteSpanAtCursor(t, new KeyEvent(0, 0, 0, 67, 0, KeyEvent.META_SHIFT_ON), false));
        assertEquals(10, t.length());
        assertTrue(SwitchableHelper.deleteSpanAtCursor(t, e, false));
        assertEquals("abcdj", t.toString());
    }

    static Binder bind(String d) {
        Binder b = new Binder();
        b.attachInterface(null, d);
        return b;
    }

    @Test
    public void binder() throws Exception {
        SwitchableHelper h = new SwitchableHelper(bind("android.os.IMessenger"));
        assertTrue(h.primary instanceof Messenger);
        assertNull(h.secondary);
        h = new SwitchableHelper(bind("com.google.android.gms.iid.IMessengerCompat"));
        assertTrue(h.secondary instanceof u3.g_2);
        assertNull(h.primary);
        assertThrows(RemoteException.class, () -> new SwitchableHelper(bind("x")));
    }

    static w4.k done(String key, Exception f) {
        Bundle b = new Bundle();
        b.putString(key, "1");
        w4.k t = new w4.k();
        t.a(b, f);
        return t;
    }

    @Test
    public void then() {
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
        SwitchableHelper h = new SwitchableHelper(0, new u3.b_2(peer), done("q", null).f());
        w4.k plain = done("x", null), failed = done("google.messenger", new Exception());
        assertSame(plain, h.then(plain));
        assertSame(failed, h.then(failed));
        w4.k t = (w4.k) h.then(done("google.messenger", null));
        assertFalse(t.h());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((Bundle) t.f()).getString("q"));
    }

    @Test
    public void glyph() {
        ByteBuffer bb = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putShort(4, (short) 4).putShort(6, (short) 4).putInt(8, 4);
        Paint p = new Paint() {
            @Override
            public boolean hasGlyph(String s) {
                return s.equals("bc");
            }
        };
        SwitchableHelper h = new SwitchableHelper(new l6.t_2(), new TimeSource(19), new v1.d_2(p));
        v1.l_2 m = new v1.l_2(new i8.f(8, bb)), m2 = new v1.l_2(new i8.f(8, bb));
        assertFalse(h.hasGlyphInRange("abcd", 0, 1, m));
        assertEquals(1, m.c);
        assertFalse(h.hasGlyphInRange("abcd", 1, 3, m));
        assertTrue(h.hasGlyphInRange("abcd", 1, 3, m2));
        assertEquals(2, m2.c);
    }

    @Test
    public void storeBuiltEachCall() {
        int[] calls = new int[2];
        SwitchableHelper h = new SwitchableHelper(0, (ValueProvider) () -> {
            calls[0]++;
            return new o3.h_2();
        }, (ValueProvider) () -> calls[1]++);
        assertNotSame(h.get(), h.get());
        assertArrayEquals(new int[] {2, 0}, calls);
    }
}
