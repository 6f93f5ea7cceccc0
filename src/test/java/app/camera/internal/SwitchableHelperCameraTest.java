/*
 * Tests several SwitchableHelper kinds against Android camera, session and surface plumbing under
 * Robolectric. Many results appear only after the main Looper runs, so tests idle it between the
 * call and the check. Effects are read through shadows and state: trace sections, the processor's
 * output set, surface validity and tagged log lines. Each helper is built with the arguments,
 * often an int kind, for the role under test.
 */
package app.camera.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import cameraimpl.SessionStateCallbacks;
import camerautil.CameraThreads;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTrace;
import processing.DualSurfaceProcessor;
import processing.OutConfig;
import processing.ProcessorHolder;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;

@RunWith(RobolectricTestRunner.class)
public class SwitchableHelperCameraTest {
    @Test
    public void openCamera() throws Exception {
        CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cm).addCamera("7", ShadowCameraCharacteristics.newCameraCharacteristics());
        List<String> opened = new ArrayList<>();
        // The helper opens cameras through the supplied manager, with callbacks on a main-looper
        // handler.
        SwitchableHelper h = new SwitchableHelper(() -> cm, new CameraThreads(new Handler(Looper.getMainLooper())));
        CameraDevice.StateCallback cb = new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { opened.add(d.getId()); }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int e) {}
        };
        h.openCamera("7", cb);
        // Nothing has opened yet; the open completes only once the main looper runs.
        assertTrue(opened.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("7"), opened);
        // The open runs inside a trace section named after the camera id.
        assertTrue(ShadowTrace.getPreviousSections().contains("Camera-7#openCamera"));
        assertThrows(Exception.class, () -> h.openCamera("9", cb));
        // Opening an unknown id throws, and no trace section is left open behind it.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void notifyReachesEveryCallback() {
        // The test reads this helper's primary field as the session and its secondary field as a
        // SessionStateCallbacks.
        SwitchableHelper h = new SwitchableHelper(13);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ((SessionStateCallbacks)h.secondary).callbacks.add(new CameraCaptureSession.StateCallback() {
                // Records the event and whether the session passed in is the helper's primary one.
                public void onConfigured(CameraCaptureSession s) { seen.add("ok" + (s == h.primary)); }
                public void onConfigureFailed(CameraCaptureSession s) { seen.add("fail" + (s == h.primary)); }
                public void onClosed(CameraCaptureSession s) { seen.add("closed" + (s == h.primary)); }
            });
        }
        h.notifyConfigured("0");
        h.notifyConfigureFailed("0");
        h.notifyClosed("0");
        // Each notification reaches both callbacks before the next one starts, and every call
        // passes primary.
        assertEquals(List.of("oktrue", "oktrue", "failtrue", "failtrue", "closedtrue", "closedtrue"), seen);
    }

    @Test
    public void outputClosedOnceReleasedElseQueued() {
        SurfaceProcessor p = new SurfaceProcessor(RuntimeEnvironment.getApplication().getMainExecutor());
        // Kind 15 with a processor that runs on the main executor.
        SwitchableHelper h = new SwitchableHelper(new ProcessorHolder(p), new OutConfig(1), 15);
        Surface s1 = surface(), s2 = surface(), s3 = surface(), s4 = surface();
        SurfaceOutput o1 = new SurfaceOutput(s1);
        h.a(o1);
        // o1 is not in the processor's outputs until the main looper has run.
        assertTrue(p.outputs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.outputs.contains(o1) && s1.isValid());
        h.a(new SurfaceOutput(s2));
        // Marks the processor released while s2's output is still queued on the executor.
        p.released.set(true);
        h.a(new SurfaceOutput(s3));
        assertTrue(s2.isValid());
        // After release a new output's surface is invalid at once, while s2 stays valid because
        // its queued task has not run.
        assertFalse(s3.isValid());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the queued task runs, s2 is invalidated and the outputs still hold only o1.
        assertFalse(s2.isValid());
        assertEquals(1, p.outputs.size());
        DualSurfaceProcessor d = new DualSurfaceProcessor(r -> { throw new RejectedExecutionException(); });
        // Kind 16 with an executor that rejects every task.
        new SwitchableHelper(new ProcessorHolder(d), new OutConfig(1), 16).a(new SurfaceOutput(s4));
        assertFalse(s4.isValid());
        // A rejected hand-off leaves s4 invalid and the dual processor's outputs empty.
        assertTrue(d.outputs.isEmpty());
    }

    @Test
    public void downstreamFailureLogged() {
        ShadowLog.setLoggable("SurfaceProcessorNode", Log.DEBUG);
        // For kind 15 with config 2, a cancellation is expected as a debug line, and any other
        // exception as an error line naming the target.
        new SwitchableHelper(null, new OutConfig(2), 15).m(new CancellationException());
        new SwitchableHelper(null, new OutConfig(2), 15).m(new IllegalStateException());
        // Kind 16 with config 5 is expected to log at error level under the
        // DualSurfaceProcessorNode tag, even for a cancellation.
        new SwitchableHelper(null, new OutConfig(5), 16).m(new CancellationException());
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("SurfaceProcessorNode");
        assertEquals(Log.DEBUG, l.get(0).type);
        assertEquals("Downstream VideoCapture failed to provide Surface.", l.get(0).msg);
        assertEquals(Log.ERROR, l.get(1).type);
        assertEquals("Downstream node failed to provide Surface. Target: VIDEO_CAPTURE", l.get(1).msg);
        ShadowLog.LogItem e = ShadowLog.getLogsForTag("DualSurfaceProcessorNode").get(0);
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW|IMAGE_CAPTURE", e.msg);
        assertEquals(Log.ERROR, e.type);
    }

    /**
     * A fresh surface over its own texture, so each output's validity can be checked on its own.
     */
    private static Surface surface() {
        return new Surface(new SurfaceTexture(0));
    }
}
