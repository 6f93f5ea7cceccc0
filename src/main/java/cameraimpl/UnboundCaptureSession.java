/*
 * Acts as a capture session with no device behind it: the query methods return null or false, each
 * prepare, teardown, capture and repeat call throws UnsupportedOperationException, and close does
 * nothing. Callers may close it freely but must not submit requests to it.
 */
package cameraimpl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * The primary session handed to state callbacks. It has no camera device behind it, so it takes
 * no requests: capture calls throw UnsupportedOperationException and close does nothing.
 */
public final class UnboundCaptureSession extends CameraCaptureSession {
    @Override
    public CameraDevice getDevice() {
        // Null because no device backs this session; a caller that dereferences the result gets a
        // NullPointerException.
        return null;
    }

    @Override
    public void prepare(final Surface surface) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare(final int maxCount, final Surface surface) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void tearDown(final Surface surface) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void finalizeOutputConfigurations(final List<OutputConfiguration> outputConfigs) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws instead of returning a sequence id, so no request is ever queued and the listener is
     * never called.
     */
    @Override
    public int capture(final CaptureRequest request, final CaptureCallback listener, final Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int captureBurst(final List<CaptureRequest> requests, final CaptureCallback listener, final Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setRepeatingRequest(final CaptureRequest request, final CaptureCallback listener, final Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setRepeatingBurst(final List<CaptureRequest> requests, final CaptureCallback listener, final Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void stopRepeating() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void abortCaptures() {
        throw new UnsupportedOperationException();
    }

    /**
     * False, in line with getInputSurface returning null: there is no input surface to reprocess
     * through.
     */
    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    /**
     * Left empty so that closing, even more than once, never throws, unlike the request methods.
     */
    @Override
    public void close() {
    }
}
