/*
 * Tests how SwitchableHelper suggests stream specs for newly added use cases placed beside ones
 * already attached. resolve wires a helper whose secondary table knows one camera, "0", with two
 * supported surface combinations. The sizes run FHD, HD and VGA at frame rates of 30, 60 and 120,
 * the same for formats 34 and 35. Each test then checks the chosen resolutions, the reported max
 * supported frame rate, or the error raised for an invalid request.
 */
package app.camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import streamspec.*;

@RunWith(RobolectricTestRunner.class)
public class StreamSpecTest {
    /**
     * Three candidate sizes, largest first; FPS gives each size its maximum frame rate, and the
     * larger the size, the lower the rate.
     */
    static final Size FHD = new Size(1920, 1080), HD = new Size(1280, 720), VGA = new Size(640, 480);
    static final Map<Size, Integer> FPS = Map.of(FHD, 30, HD, 60, VGA, 120);

    static CameraInfo camera(String id) {
        // Active array of 4000x3000; formats 34 and 35 share the same size-to-fps table.
        return new CameraInfo(id, new Rect(0, 0, 4000, 3000), Map.of(34, FPS, 35, FPS));
    }

    static UseCase useCase(Map<?, ?> options, Size attachedAt) {
        UseCase u = new UseCase(new UseCaseConfig(options));
        if (attachedAt != null) {
            // Attached use cases get a spec at the given size with an unspecified frame-rate
            // range.
            u.attachedStreamSpec = new StreamSpec(attachedAt, StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED, new DynamicRange(1, 8), null);
        }
        return u;
    }

    static StreamSpecQueryResult resolve(String id, List<UseCase> added, List<UseCase> attached) {
        // PRIV up to MAXIMUM beside YUV up to VGA, or beside PRIV up to 720p
        SurfaceConfig max = new SurfaceConfig(0, 5, StreamUseCase.DEFAULT);
        List<List<SurfaceConfig>> combos = List.of(List.of(max, new SurfaceConfig(1, 0, StreamUseCase.DEFAULT)), List.of(max, new SurfaceConfig(0, 1, StreamUseCase.DEFAULT)));
        DisplayManager displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
        // Only camera "0" has a table, and key 0 maps to the two combinations above.
        SupportedSurfaceCombination table = new SupportedSurfaceCombination(camera("0"), new DisplayInfoManager(displays), false, new HighSpeedResolver(List::of), Map.of(0, combos));
        SwitchableHelper h = new SwitchableHelper(new DefaultConfigFactory(Map.of()));
        h.secondary = new SupportedCombinationTable(Map.of("0", table));
        return h.getSuggestedStreamSpecs(0, camera(id), new ArrayList<>(added), new ArrayList<>(attached), new CameraConfig(Map.of()), StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED, false);
    }

    @Test
    public void newUseCaseBesideAttachedGetsSpecs() {
        UseCase preview = useCase(Map.of(), HD);
        UseCase analysis = useCase(Map.of("format", 35), null);
        StreamSpecQueryResult r = resolve("0", List.of(analysis), List.of(preview));
        // The analysis use case gets VGA, the size its combination allows beside the attached HD
        // preview, which keeps HD.
        assertEquals(VGA, r.streamSpecs.get(analysis).resolution);
        assertEquals(HD, r.streamSpecs.get(preview).resolution);
        // 60 is HD's rate in FPS and the lower of the two chosen sizes' rates, since VGA allows
        // 120.
        assertEquals(60, r.maxSupportedFrameRate);
    }

    @Test
    public void higherPriorityPicksFirstWithinFoldedRange() {
        UseCase low = useCase(Map.of(UseCaseConfig.TARGET_FRAME_RATE, new Range<>(15, 30)), null);
        UseCase high = useCase(Map.of(UseCaseConfig.PRIORITY, 2, UseCaseConfig.TARGET_FRAME_RATE, new Range<>(24, 60)), null);
        // low has the default priority and high has priority 2, so high is sized first.
        StreamSpecQueryResult r = resolve("0", List.of(low, high), List.of());
        assertEquals(FHD, r.streamSpecs.get(high).resolution);
        assertEquals(HD, r.streamSpecs.get(low).resolution);
        // high's range of 24–60 folded with low's 15–30 gives 24–30, which FHD's 30 fps meets, so
        // high keeps FHD and low gets HD.
        assertEquals(new Range<>(24, 30), r.streamSpecs.get(high).expectedFrameRateRange);
        // 30 is the FHD rate, the limit of the chosen set of sizes.
        assertEquals(30, r.maxSupportedFrameRate);
    }

    @Test
    public void refusesMixedSessionsStrictFpsAndUnknownCamera() {
        List<UseCase> added = List.of(useCase(Map.of(), null));
        // An attached use case with session type 1 cannot join a regular new one, and the message
        // mentions high-speed.
        Exception e = assertThrows(IllegalArgumentException.class, () -> resolve("0", added, List.of(useCase(Map.of(UseCaseConfig.SESSION_TYPE, 1), HD))));
        assertTrue(e.getMessage().contains("high-speed"));
        // An attached use case that requires strict fps makes resolution fail with
        // IllegalStateException.
        e = assertThrows(IllegalStateException.class, () -> resolve("0", added, List.of(useCase(Map.of(UseCaseConfig.STRICT_FPS_REQUIRED, true), HD))));
        assertTrue(e.getMessage().contains("isStrictFpsRequired"));
        // Camera "9" has no table entry, and the message ends with its id.
        e = assertThrows(IllegalArgumentException.class, () -> resolve("9", added, List.of()));
        assertTrue(e.getMessage().endsWith(": 9"));
    }

    @Test
    public void withoutNewUseCasesAttachedSpecsPassThrough() {
        UseCase preview = useCase(Map.of(), HD);
        StreamSpecQueryResult r = resolve("0", List.of(), List.of(preview));
        // With nothing new to place, the attached spec object itself is returned and the max frame
        // rate stays Integer.MAX_VALUE.
        assertSame(preview.attachedStreamSpec, r.streamSpecs.get(preview));
        assertEquals(Integer.MAX_VALUE, r.maxSupportedFrameRate);
    }
}
