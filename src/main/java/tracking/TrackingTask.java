package tracking;

import android.os.SystemClock;

import com.nortalor.suivi_client_app.NativeTrackingService;

import tasks.MainExecutors;

/**
 * A run of the tracking service's executors. Kinds 0 (every 20 s) and 3 (once at start) run on
 * the position executor: they ask for a fresh fix when tracking has gone a minute without one,
 * then send the queued positions. Kinds 1 and 2 (every 20 s and 30 s) and 4 (once at start) run
 * on the alert executors and poll the alerts.
 */
public final class TrackingTask implements Runnable {
    private static final long STALE_FIX_MILLIS = 60_000L;

    private final NativeTrackingService service;
    private final int kind;

    public TrackingTask(NativeTrackingService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 && kind != 3) {
            service.pollAlerts();
            return;
        }
        if (service.trackingActive && SystemClock.elapsedRealtime()
                - service.lastLocationElapsedTime.get() > STALE_FIX_MILLIS) {
            // The location listeners are registered from the main thread.
            MainExecutors.MAIN_THREAD.execute(service::requestCurrentLocation);
        }
        service.uploadPositions();
    }
}
