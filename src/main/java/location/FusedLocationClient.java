package location;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import api.ClientOptionsDefaults;
import api.ClientSettings;

import app.binder.TypedDelegate;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;

import java.util.HashMap;

import locationapi.LocationReceiver;

import locationimpl.LocationHolder;

import tasks.CancellationSource;
import tasks.LocationTask;
import tasks.MainExecutors;
import tasks.TaskContinuation;
import tasks.TaskSource;

/**
 * Does the fused provider's work on the platform LocationManager: each request goes to the best
 * enabled provider for its priority, with its interval and minimum distance. Without location
 * permission the calls throw SecurityException.
 */
public final class FusedLocationClient {
    /** The system service that the client talks to. */
    public static final String LOCATION_API = Context.LOCATION_SERVICE;
    private final LocationManager manager;
    private final HashMap<LocationReceiver, LocationHolder> holders = new HashMap<>();

    /** The platform API takes no options and keeps the default settings. */
    public FusedLocationClient(Context context, String api, ClientOptionsDefaults options,
            ClientSettings settings) {
        this.manager = (LocationManager) context.getSystemService(api);
    }

    /**
     * A second request with the same callback replaces the first. The task succeeds once the
     * platform accepted the request and fails when it refused it.
     */
    public LocationTask requestLocationUpdates(LocationRequest request, LocationReceiver callback,
            Looper looper) {
        TaskSource registration = new TaskSource();
        LocationHolder holder = new LocationHolder(callback);
        try {
            manager.requestLocationUpdates(provider(request.getPriority()),
                    request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), holder, looper);
        } catch (IllegalArgumentException e) {
            registration.trySetException(e);
            return registration;
        }
        LocationHolder previous;
        synchronized (holders) {
            previous = holders.put(callback, holder);
        }
        if (previous != null) {
            manager.removeUpdates(previous);
        }
        registration.setResult(null);
        return registration;
    }

    public void removeLocationUpdates(LocationReceiver callback) {
        LocationHolder holder;
        synchronized (holders) {
            holder = holders.remove(callback);
        }
        if (holder != null) {
            manager.removeUpdates(holder);
        }
    }

    /**
     * One fresh high-accuracy fix. From Android 11 a null result means that none came within the
     * platform's timeout, and cancelling the source cancels the request; below, it waits for a fix.
     */
    public LocationTask getCurrentLocation(CancellationSource cancellation) {
        TaskSource current = new TaskSource();
        // Kind 23 continues the platform's result into the task handed out.
        TaskContinuation continuation = new TypedDelegate(23, current);
        TaskSource fix = new TaskSource();
        String provider = provider(Priority.PRIORITY_HIGH_ACCURACY);
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                manager.getCurrentLocation(provider, cancellation.signal, MainExecutors.MAIN_THREAD,
                        location -> {
                            fix.setResult(location);
                            continuation.then(fix);
                        });
            } else {
                manager.requestSingleUpdate(provider, new LocationHolder(new LocationReceiver() {
                    @Override
                    public void onLocationResult(LocationResult result) {
                        fix.setResult(result.getLastLocation());
                        continuation.then(fix);
                    }
                }), Looper.getMainLooper());
            }
        } catch (IllegalArgumentException e) {
            fix.trySetException(e);
            continuation.then(fix);
        }
        return current;
    }

    /** Falls back to GPS when no provider is enabled, so fixes come once one is switched on. */
    private String provider(int priority) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(priority == Priority.PRIORITY_HIGH_ACCURACY
                ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        String best = manager.getBestProvider(criteria, true);
        return best != null ? best : LocationManager.GPS_PROVIDER;
    }
}
