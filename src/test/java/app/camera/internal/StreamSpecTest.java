package app.camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.util.Range;
import android.util.Size;

import b0.k2;
import h0.d0_2;
import h0.h2_2;
import h0.n2;
import h0.o_2;
import h0.t2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamSpecTest {
    static final Size FHD = new Size(1920, 1080), HD = new Size(1280, 720), VGA = new Size(640, 480);
    static final Map<Size, Integer> FPS = Map.of(FHD, 30, HD, 60, VGA, 120);

    static d0_2 camera(String id) {
        return new d0_2(id, new Rect(0, 0, 4000, 3000), Map.of(34, FPS, 35, FPS));
    }

    static k2 useCase(Map<?, ?> options, Size attachedAt) {
        k2 u = new k2(new t2(options));
        if (attachedAt != null) {
            u.i = new o_2(attachedAt, o_2.h, new b0.e0_2(1, 8), null);
        }
        return u;
    }

    static n0.i_2 resolve(String id, List<k2> added, List<k2> attached) {
        // PRIV up to MAXIMUM beside YUV up to VGA, or beside PRIV up to 720p
        n2 max = new n2(0, 5, h2_2.DEFAULT);
        List<List<n2>> combos = List.of(List.of(max, new n2(1, 0, h2_2.DEFAULT)), List.of(max, new n2(0, 1, h2_2.DEFAULT)));
        DisplayManager displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
        m.p0_2 table = new m.p0_2(camera("0"), new r.c0_2(displays), false, new s.c_2(List::of), Map.of(0, combos));
        SwitchableHelper h = new SwitchableHelper(new m.u_2(Map.of()));
        h.secondary = new m.o_2(Map.of("0", table));
        return h.getSuggestedStreamSpecs(0, camera(id), new ArrayList<>(added), new ArrayList<>(attached), new h0.x_2(Map.of()), o_2.h, false);
    }

    @Test
    public void newUseCaseBesideAttachedGetsSpecs() {
        k2 preview = useCase(Map.of(), HD);
        k2 analysis = useCase(Map.of("format", 35), null);
        n0.i_2 r = resolve("0", List.of(analysis), List.of(preview));
        assertEquals(VGA, r.a.get(analysis).a);
        assertEquals(HD, r.a.get(preview).a);
        assertEquals(60, r.b);
    }

    @Test
    public void higherPriorityPicksFirstWithinFoldedRange() {
        k2 low = useCase(Map.of(t2.D, new Range<>(15, 30)), null);
        k2 high = useCase(Map.of(t2.B, 2, t2.D, new Range<>(24, 60)), null);
        n0.i_2 r = resolve("0", List.of(low, high), List.of());
        assertEquals(FHD, r.a.get(high).a);
        assertEquals(HD, r.a.get(low).a);
        assertEquals(new Range<>(24, 30), r.a.get(high).b);
        assertEquals(30, r.b);
    }

    @Test
    public void refusesMixedSessionsStrictFpsAndUnknownCamera() {
        List<k2> added = List.of(useCase(Map.of(), null));
        Exception e = assertThrows(IllegalArgumentException.class, () -> resolve("0", added, List.of(useCase(Map.of(t2.C, 1), HD))));
        assertTrue(e.getMessage().contains("high-speed"));
        e = assertThrows(IllegalStateException.class, () -> resolve("0", added, List.of(useCase(Map.of(t2.E, true), HD))));
        assertTrue(e.getMessage().contains("isStrictFpsRequired"));
        e = assertThrows(IllegalArgumentException.class, () -> resolve("9", added, List.of()));
        assertTrue(e.getMessage().endsWith(": 9"));
    }

    @Test
    public void withoutNewUseCasesAttachedSpecsPassThrough() {
        k2 preview = useCase(Map.of(), HD);
        n0.i_2 r = resolve("0", List.of(), List.of(preview));
        assertSame(preview.i, r.a.get(preview));
        assertEquals(Integer.MAX_VALUE, r.b);
    }
}
