package tracking;

import com.nortalor.suivi_client_app.NativeTrackingService;

import java.util.function.Consumer;

/**
 * Kind 0: a failed current-fix request clears the in-flight flag. Kind 1: refused location
 * updates stop tracking.
 */
public final class LocationFailureListener implements Consumer<Exception> {
    private final NativeTrackingService service;
    private final int kind;

    public LocationFailureListener(NativeTrackingService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Exception exception) {
        if (kind == 0) {
            service.locationRequestInFlight.set(false);
        } else {
            service.stopTracking();
        }
    }
}
