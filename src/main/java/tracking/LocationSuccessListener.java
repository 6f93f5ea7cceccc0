package tracking;

import android.location.Location;

import com.nortalor.suivi_client_app.NativeTrackingService;

import java.util.function.Consumer;

/**
 * Kind 0: accepted location updates mark tracking active. Kind 1: a current fix, possibly null,
 * is queued and the in-flight flag is cleared whatever happens.
 */
public final class LocationSuccessListener implements Consumer<Object> {
    private final NativeTrackingService service;
    private final int kind;

    public LocationSuccessListener(NativeTrackingService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 0) {
            service.trackingActive = true;
            return;
        }
        try {
            if (result != null) {
                service.handleLocation((Location) result);
            }
        } finally {
            service.locationRequestInFlight.set(false);
        }
    }
}
