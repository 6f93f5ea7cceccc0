package com.nortalor.suivi_client_app;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import java.net.InetAddress;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import tracking.PositionQueue;
import tracking.SessionStore;
import tracking.TrackingTask;

@RunWith(RobolectricTestRunner.class)
public class TrackingServiceTest {
    private final MockWebServer web = new MockWebServer();
    private ServiceController<NativeTrackingService> c;
    private NativeTrackingService s;

    @Before
    public void up() throws Exception {
        // Only fine location is granted, and it is granted for every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Port 0 picks a free port, which session reads back through getPort.
        web.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void down() throws Exception {
        // A test that destroys the service itself sets c to null, so the service is not destroyed
        // twice.
        if (c != null) c.destroy();
        web.shutdown();
    }

    /**
     * hours may be negative to put the end in the past. from and to are "HH:mm" daily bounds and
     * may be null.
     */
    private Intent session(long hours, String from, String to) {
        return new Intent().putExtra("apiBaseUrl", "http://127.0.0.1:" + web.getPort())
                .putExtra("token", "tok").putExtra("trackingEndsAtUtc", Instant.now().plusSeconds(hours * 3600).toString())
                .putExtra("dailyStart", from).putExtra("dailyEnd", to);
    }

    /** Creates and starts the service; quiet stops its executors so the test runs the tasks itself. */
    private int start(Intent i, boolean quiet) throws Exception {
        c = Robolectric.buildService(NativeTrackingService.class, i).create();
        s = c.get();
        // When quiet is false, the loop breaks at once and the executors keep running.
        for (ScheduledExecutorService e : List.of(s.positionSendExecutor, s.alertSendExecutor, s.alertPollExecutor)) {
            if (!quiet) break;
            e.shutdownNow();
            e.awaitTermination(5, SECONDS);
        }
        // Calls onStartCommand directly so the test gets its return value.
        return s.onStartCommand(i, 0, 1);
    }

    private boolean enabled() {
        return s.getSharedPreferences("sentinelle_native_tracking", 0).getBoolean("enabled", false);
    }

    /**
     * Formats the local time h hours from now as "HH:mm". At 14:37:12 with h = 1, it gives
     * "15:37".
     */
    private static String hm(int h) {
        return LocalTime.now().plusHours(h).toString().substring(0, 5);
    }

    /**
     * The fix has no time or accuracy set, which the upload test's expected JSON reflects.
     */
    private void fix() {
        Location l = new Location("gps");
        l.setLatitude(48.5);
        l.setLongitude(2.25);
        s.handleLocation(l);
    }

    private static MockResponse body(String b) {
        return new MockResponse().setBody(b);
    }

    @Test
    public void startNeedsActiveSession() throws Exception {
        // Replies for the requests sent once the session becomes active.
        for (int n = 0; n < 4; n++) web.enqueue(body("{}"));
        // An empty intent still posts a foreground notification before the service stops itself.
        assertEquals(NativeTrackingService.START_NOT_STICKY, start(new Intent(), false));
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertNotNull(shadowOf(s).getLastForegroundNotification());
        // An end one hour in the past is refused and leaves tracking disabled.
        assertEquals(NativeTrackingService.START_NOT_STICKY, s.onStartCommand(session(-1, null, null), 0, 2));
        assertFalse(enabled());
        // A daily window from one to two hours ahead has not opened yet, so this start is refused
        // too. The next window, from an hour ago to an hour ahead, contains now and is accepted.
        assertEquals(NativeTrackingService.START_NOT_STICKY, s.onStartCommand(session(1, hm(1), hm(2)), 0, 3));
        assertEquals(NativeTrackingService.START_STICKY, s.onStartCommand(session(1, hm(-1), hm(1)), 0, 4));
        assertTrue(enabled());
        assertEquals("tok", SessionStore.load(s).token);
        // trackingActive is only expected to be true once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.trackingActive);
        Set<String> paths = new HashSet<>();
        // Takes up to four requests until both paths have been seen, since their order is not
        // fixed.
        for (int n = 0; n < 4 && paths.size() < 2; n++) paths.add(web.takeRequest(5, SECONDS).getPath());
        assertEquals(Set.of("/me.php", "/client_alerts_pending.php"), paths);
        // Waits up to 5 s for an empty task on the position executor before the fix is queued.
        s.positionSendExecutor.submit(() -> {}).get(5, SECONDS);
        fix();
        web.enqueue(body("{}"));
        // A network becoming available is expected to send the queued fix, and after the "{}"
        // reply the queue should be empty.
        s.networkCallback.onAvailable(null);
        s.positionSendExecutor.submit(() -> {}).get(5, SECONDS);
        assertTrue(s.positionQueue.loadBatch().isEmpty());
    }

    @Test
    public void tasksFollowTheirExecutors() throws Exception {
        // The executors are stopped here, so each TrackingTask below runs on the test thread.
        start(session(1, null, null), true);
        for (int n = 0; n < 3; n++) web.enqueue(body("{}"));
        shadowOf(Looper.getMainLooper()).idle();
        new TrackingTask(s, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first task no location request is pending. After 61 simulated seconds, the
        // task built with 3 leaves one pending.
        assertFalse(s.locationRequestInFlight.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        new TrackingTask(s, 3).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.locationRequestInFlight.get());
        new TrackingTask(s, 2).run();
        // The three replies must be consumed by exactly these paths, in this order.
        for (String path : new String[]{"/me.php", "/me.php", "/client_alerts_pending.php"}) {
            assertEquals(path, web.takeRequest(5, SECONDS).getPath());
        }
    }

    @Test
    public void uploadDeletesOnJsonReply() throws Exception {
        start(session(1, null, null), true);
        fix();
        // A reply that is not JSON leaves the row queued, and the "{}" reply to the retry deletes
        // it.
        web.enqueue(body("ok"));
        web.enqueue(body("{}"));
        s.uploadPositions();
        assertEquals(1, s.positionQueue.loadBatch().size());
        s.uploadPositions();
        assertEquals(0, s.positionQueue.loadBatch().size());
        // takeRequest returns the first upload, and both uploads carry the same single position.
        RecordedRequest r = web.takeRequest(5, SECONDS);
        assertEquals("/position_update.php", r.getPath());
        assertEquals("Bearer tok", r.getHeader("Authorization"));
        JSONObject b = new JSONObject(r.getBody().readUtf8());
        JSONObject p = b.getJSONArray("positions").getJSONObject(0);
        assertEquals(48.5, p.getDouble("lat"), 0);
        // With no time set, the fix is stamped at epoch 0. With no accuracy set, that field is
        // JSON null.
        assertEquals("1970-01-01T00:00:00Z", p.getString("recorded_at"));
        assertTrue(p.isNull("accuracy"));
        // Expected true with fine location granted in up.
        assertTrue(b.getJSONObject("device_status").getBoolean("precise_location"));
        assertTrue(enabled());
    }

    @Test
    public void unauthorizedOrInactiveStops() throws Exception {
        Intent i = session(1, null, null);
        start(i, true);
        fix();
        // A 401 disables tracking but keeps the queued row. The restart below enables tracking
        // again.
        web.enqueue(new MockResponse().setResponseCode(401));
        s.uploadPositions();
        assertFalse(enabled());
        assertEquals(1, s.positionQueue.loadBatch().size());
        s.onStartCommand(i, 0, 2);
        // A reply with tracking_active false both disables tracking and empties the queue.
        web.enqueue(body("{\"tracking_active\":false}"));
        s.uploadPositions();
        assertFalse(enabled());
        assertTrue(s.positionQueue.loadBatch().isEmpty());
        s.onStartCommand(i, 0, 3);
        // With the queue now empty, this call is expected to reach /me.php instead of
        // /position_update.php.
        web.enqueue(new MockResponse().setResponseCode(401));
        s.uploadPositions();
        assertFalse(enabled());
        for (String path : new String[]{"/position_update.php", "/position_update.php", "/me.php"}) {
            assertEquals(path, web.takeRequest(5, SECONDS).getPath());
        }
    }

    @Test
    public void alertsShownOnceAMinute() throws Exception {
        start(session(1, null, null), true);
        // Alert 5 is pending with a message, alert 6 is already received, and alert 7 is pending
        // without a message.
        String list = "{\"alerts\":[{\"id\":5,\"status\":\"pending\",\"message\":\"A\"},"
                + "{\"id\":6,\"status\":\"received\"},{\"id\":7,\"status\":\"pending\"}]}";
        // The six replies cover all six requests the two polls are expected to make. The second
        // request acknowledges alert 5 as received.
        for (String b : new String[]{list, "{\"changed\":true}", "{\"changed\":false}", list, "{\"changed\":true}", "{\"changed\":true}"}) {
            web.enqueue(body(b));
        }
        NotificationManager nm = s.getSystemService(NotificationManager.class);
        ShadowNotificationManager sn = shadowOf(nm);
        s.pollAlerts();
        assertEquals("A", sn.getNotification(5).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(sn.getNotification(6));
        assertNull(sn.getNotification(7));
        // Clearing the shown notifications reveals which alerts the second poll, made without the
        // clock moving, posts again: only alert 7.
        nm.cancelAll();
        s.pollAlerts();
        assertNull(sn.getNotification(5));
        assertNull(sn.getNotification(6));
        assertNotNull(sn.getNotification(7));
        assertEquals(6, web.getRequestCount());
        web.takeRequest();
        // The body sent to acknowledge alert 5 as received.
        assertEquals("{\"id\":5,\"status\":\"received\"}", web.takeRequest().getBody().readUtf8());
    }

    @Test
    public void destroyClearsQueueOnRequest() throws Exception {
        start(session(1, null, null), true);
        fix();
        // With the static flag set, destroying is expected to empty the queue database. Reopening
        // location_queue.db at version 1 confirms this.
        NativeTrackingService.positionQueueClearRequested.set(true);
        c.destroy();
        c = null;
        try (PositionQueue q = new PositionQueue(s, "location_queue.db", null, 1)) {
            assertTrue(q.loadBatch().isEmpty());
        }
        // Destroy is expected to release the wake lock.
        assertFalse(s.wakeLock.isHeld());
    }
}
