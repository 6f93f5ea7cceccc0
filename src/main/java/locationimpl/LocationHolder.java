package locationimpl;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.binder.TypedDelegate;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;

import locationapi.LocationReceiver;

/**
 * The platform listener of one request: it hands fixes and provider changes to its callback.
 */
public final class LocationHolder implements LocationListener {
    public final LocationReceiver callback;

    public LocationHolder(LocationReceiver callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        new TypedDelegate(24, LocationResult.create(Collections.singletonList(location)))
                .notifyListener(callback);
    }

    @Override
    public void onProviderEnabled(String provider) {
        new TypedDelegate(25, this).notifyListener(callback);
    }

    @Override
    public void onProviderDisabled(String provider) {
        new TypedDelegate(25, this).notifyListener(callback);
    }

    /** Called only below Android 10, where the platform declares it abstract. */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
