/*
 * Exercises TypedDelegate in its camera roles under Robolectric: checking which use cases a
 * feature needs, resolving features by priority, applying camera-list updates, comparing stream
 * values, and completing callbacks. Every test starts from the two fake cameras that cameras()
 * registers with the shadow CameraManager. Several tests check shadow logs or shadow state
 * afterwards rather than return values. Each test builds the delegate from an int kind or other
 * arguments, together with the object whose behaviour it checks.
 */
package app.binder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import camera.*;
import cameraimpl.*;
import camerautil.CameraKeys;
import core.DeviceFactory;
import core.RefreshTrigger;
import feature.*;
import featuregroup.CameraFeature;
import futures.ResultCompleter;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import resolution.*;
import stabilization.StabilizationMode;
import usecase.UseCaseType;
import validation.RemovalValidator;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateCameraTest {
    /**
     * The application's CameraManager; cameras() adds fakes to it, and DeviceFactory,
     * CameraDetails and RefreshTrigger read from it.
     */
    CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

    @Before
    public void cameras() {
        // Both ids share one characteristics object listing stabilization modes 0 and 1, so
        // cameras "0" and "1" differ only by id.
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(c).set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, new int[] {0, 1});
        shadowOf(cm).addCamera("0", c);
        shadowOf(cm).addCamera("1", c);
    }

    /**
     * Stub feature that every session supports; its name becomes toString so the resolver's debug
     * log shows which features it tried.
     */
    static CameraFeature feat(String name, FeatureType type) {
        return new CameraFeature() {
            public FeatureType getType() { return type; }
            public boolean isSupported(SessionSetup s, CameraDetails d) { return true; }
            public String toString() { return name; }
        };
    }

    /**
     * Camera keys carrying only the id, in argument order; no ids gives an empty list, which
     * presenceUpdates uses to remove every camera.
     */
    static List<CameraKey> keys(String... ids) {
        List<CameraKey> l = new ArrayList<>();
        for (String id : ids) l.add(CameraKeys.create(id, null, null));
        return l;
    }

    @Test
    public void requiredUseCases() {
        CameraFeature f = feat("f", FeatureType.FPS_RANGE);
        // A frame-rate feature beside only a capture use case yields a mismatch naming the three
        // use case types that would satisfy it.
        UseCaseMismatch m = TypedDelegate.checkRequiredUseCases(f, List.of(new CaptureUseCase()));
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", m.requiredUseCases);
        assertSame(f, m.feature);
        assertNull(TypedDelegate.checkRequiredUseCases(f, List.of(new AnalysisUseCase())));
        CameraFeature on = new StabilizationFeature(StabilizationMode.ON);
        // Stabilization ON accepts only VIDEO_CAPTURE, so a preview alone is reported, while a
        // video capture use case passes with null.
        assertEquals("VIDEO_CAPTURE", TypedDelegate.checkRequiredUseCases(on, List.of(new PreviewUseCase())).requiredUseCases);
        assertNull(TypedDelegate.checkRequiredUseCases(on, List.of(new CameraUseCase(UseCaseType.VIDEO_CAPTURE))));
    }

    @Test
    public void resolvesByPriority() {
        String tag = "DefaultFeatureGroupResolver";
        // Debug logging must be enabled for this tag, or the shadow log holds no entries for the
        // tried-combination check below.
        ShadowLog.setLoggable(tag, Log.DEBUG);
        TypedDelegate d = new TypedDelegate(0, new CameraDetails(cm, "0"));
        CameraFeature a = new StabilizationFeature(StabilizationMode.ON), b = feat("b", FeatureType.IMAGE_FORMAT);
        // With no use cases neither feature is supported, so the result resolves to an empty
        // feature set.
        ResolvedResult r = (ResolvedResult) d.resolveFeaturesByPriority(new SessionSetup(List.of(), Set.of()), new ArrayList<>(List.of(a, b)), 0, List.of());
        assertEquals(Set.of(), r.features.features);
        List<String> tried = new ArrayList<>();
        // The regex keeps the text between "features = " and ", useCases" in each log line, which
        // is the feature list tried.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) tried.add(i.msg.replaceAll(".*features = (.*), useCases.*", "$1"));
        // The expected order is the full list, then without the last entry, then without the
        // first, then empty, so the later feature is dropped before the earlier one.
        assertEquals(List.of(List.of(a, b), List.of(a), List.of(b), List.of()).toString(), tried.toString());
        SessionSetup capture = new SessionSetup(List.of(new CaptureUseCase()), Set.of());
        r = (ResolvedResult) d.resolveFeaturesByPriority(capture, new ArrayList<>(List.of(b, feat("b2", FeatureType.IMAGE_FORMAT))), 0, List.of());
        // Of two image-format features only the earlier one, b, is kept.
        assertEquals(Set.of(b), r.features.features);
    }

    @Test
    public void presenceUpdates() {
        CameraPresenceProvider p = new CameraPresenceProvider();
        CameraRegistry reg = new CameraRegistry();
        // The provider is wired by hand with its active flag, factory, repository and validator
        // before any update is fed.
        p.active.set(true);
        p.cameraFactory = new DeviceFactory(cm);
        p.cameraRepository = reg;
        p.removalValidator = new RemovalValidator();
        List<String> seen = new ArrayList<>();
        // Records whether the list a listener receives already equals the registry's cameras,
        // followed by the list itself.
        p.dependentListeners.add((CameraListListener) ids -> seen.add(ids.equals(reg.getCameras()) + "" + ids));
        TypedDelegate d = new TypedDelegate(0, p);
        d.onNewData(keys("0"));
        d.onNewData(keys()); // vetoed: it would remove every camera
        // The factory still lists camera "0" because the vetoed update was not applied.
        assertEquals(List.of("0"), p.cameraFactory.getCameraIds());
        p.dependentListeners.add((CameraListListener) ids -> { throw new IllegalStateException(); });
        // The throwing listener makes this update fail after the first listener has seen [0, 1],
        // so the provider rolls back to [0].
        d.onNewData(keys("0", "1"));
        // In the third entry, "false[0]", the rolled-back list reaches listeners while the
        // registry still differs from it.
        assertEquals(List.of("true[0]", "true[0, 1]", "false[0]"), seen);
        assertEquals(List.of("0"), reg.getCameras());
        assertEquals(keys("0"), p.currentCameras);
        // Drops the throwing listener so the refresh below can complete.
        p.dependentListeners.remove(1);
        p.refresher = new RefreshTrigger(cm, d);
        // An error triggers a refresh through RefreshTrigger, which reads both fake cameras back
        // into the registry.
        d.onError(new Exception());
        assertEquals(List.of("0", "1"), reg.getCameras());
    }

    @Test
    public void specValues() {
        Rect r = new Rect(0, 0, 4, 3);
        // y gets a copy of the crop rect, so equality and hashCode have to compare rect contents,
        // not identity.
        TypedDelegate x = new TypedDelegate(new Size(4, 3), r, 90), y = new TypedDelegate(new Size(4, 3), new Rect(r), 90);
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        // Only the rotation differs, 90 versus 0, and that alone makes the values unequal.
        assertNotEquals(x, new TypedDelegate(new Size(4, 3), r, 0));
    }

    @Test
    public void timerKind() {
        // Kind 29 wraps its target in a DispatchTimer.
        assertTrue(new TypedDelegate(29).target instanceof DispatchTimer);
    }

    @Test
    public void callbacks() throws Exception {
        ResultCompleter ok = new ResultCompleter(), bad = new ResultCompleter();
        Exception boom = new Exception();
        // Kind 0 with a ResultCompleter forwards success and failure into the completer's future.
        new TypedDelegate(0, ok).onSuccess("v");
        new TypedDelegate(0, bad).onFailure(boom);
        assertEquals("v", ok.future.get());
        // handle maps the exceptional completion to its cause, which must be the very exception
        // passed to onFailure.
        assertSame(boom, bad.future.handle((v, t) -> t).get());
        ImageReader ir = ImageReader.newInstance(4, 4, ImageFormat.YUV_420_888, 1);
        Surface s = ir.getSurface();
        // Posting one empty canvas queues a frame, so acquireNextImage has an image to return.
        s.unlockCanvasAndPost(s.lockCanvas(null));
        Image img = ir.acquireNextImage();
        // Kind 2 with an ImageHandle closes the image on failure, and reading the timestamp of a
        // closed Image throws IllegalStateException.
        new TypedDelegate(2, new ImageHandle(img)).onFailure(boom);
        assertThrows(IllegalStateException.class, img::getTimestamp);
    }
}
