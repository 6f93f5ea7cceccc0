package locationapi;

import com.google.android.gms.location.LocationResult;

/**
 * Receives the fixes of a location request.
 */
public abstract class LocationReceiver {
    public abstract void onLocationResult(LocationResult result);

    /** Called when a provider of the request is switched on or off; does nothing by default. */
    public void notifyAvailability() {
    }
}
