/*
 * Exercises the service's location path through Robolectric's shadow LocationManager, with the
 * service's three executors shut down. start can grant fine location and send the start command.
 * fix delivers a GPS fix after advancing the main looper, so elapsed realtime grows with each gap.
 * Results are read back from the position queue, which down closes after each test.
 */
package location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import com.nortalor.suivi_client_app.NativeTrackingService;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import tracking.QueuedPosition;

@RunWith(RobolectricTestRunner.class)
public class LocationStackTest {
    private ServiceController<NativeTrackingService> c;
    private NativeTrackingService s;
    private ShadowLocationManager lm;

    /** Creates the service with its executors stopped, then starts it when asked. */
    private void start(boolean grant, boolean command) {
        // Without the grant, the service is expected to refuse tracking.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Intent i = new Intent().putExtra("apiBaseUrl", "http://127.0.0.1:1").putExtra("token", "t")
                .putExtra("trackingEndsAtUtc", Instant.now().plusSeconds(3600).toString());
        c = Robolectric.buildService(NativeTrackingService.class, i).create();
        s = c.get();
        for (ExecutorService e : List.of(s.positionSendExecutor, s.alertSendExecutor, s.alertPollExecutor)) {
            e.shutdownNow();
        }
        lm = shadowOf(s.getSystemService(LocationManager.class));
        // Without the command the service is only created, which currentFixQueuedOnce needs.
        if (command) c.startCommand(0, 1);
        idle(0);
    }

    private void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Delivers a GPS fix through the platform LocationManager, some seconds after the last. */
    private void fix(double lat, long after) {
        // The wait comes first so that the fix's elapsed realtime includes it.
        idle(after);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(2.3);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        lm.simulateLocation(l);
        // Idling again runs the callbacks posted by the delivery.
        idle(0);
    }

    @After
    public void down() {
        s.positionQueue.close();
    }

    private int rows() {
        return s.positionQueue.loadBatch().size();
    }

    @Test
    public void fixesQueuedUntilDestroy() {
        start(true, true);
        assertTrue(s.trackingActive);
        fix(48.1, 1);
        // Fixes come 1 s, 6 s and 12 s after start, so 48.2 arrives 5 s after 48.1, and 48.3
        // arrives 6 s after 48.2. Two rows are expected, with 48.3 second.
        fix(48.2, 5);
        fix(48.3, 6);
        List<QueuedPosition> q = s.positionQueue.loadBatch();
        assertEquals(2, q.size());
        assertEquals(48.3, q.get(1).latitude, 0);
        c.destroy();
        // Destroy removes the GPS request, so a fix 20 s later adds no row.
        assertTrue(lm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        fix(48.4, 20);
        assertEquals(2, rows());
    }

    @Test
    public void startStopsWithoutLocation() {
        start(false, true);
        // Using true as the default makes this check prove that false was stored.
        assertFalse(s.getSharedPreferences("sentinelle_native_tracking", 0).getBoolean("enabled", true));
        assertTrue(lm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertFalse(s.trackingActive);
    }

    @Test
    public void currentFixQueuedOnce() {
        start(true, false);
        s.requestCurrentLocation();
        assertTrue(s.locationRequestInFlight.get());
        // A second request is made while one is in flight, and the single fix still gives one row.
        s.requestCurrentLocation();
        fix(48.5, 0);
        assertEquals(1, rows());
        assertFalse(s.locationRequestInFlight.get());
        // After 11 s a new request gets no fix. The flag is expected to clear within 31 s, with
        // the queue unchanged.
        idle(11);
        s.requestCurrentLocation();
        idle(31);
        assertFalse(s.locationRequestInFlight.get());
        assertEquals(1, rows());
    }
}
