/*
 * Plays a whole session through NativeTrackingService. It grants location, starts the service with
 * the session as extras, and feeds each fix through the shadow LocationManager while advancing the
 * main looper's clock. It then lets wall-clock time pass so that work on other threads can finish
 * while posted main-thread tasks keep running. What the run leaves behind, meaning every posted
 * notification and the stored enabled flag, is printed rather than asserted.
 */
package com.nortalor.suivi_client_app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part for NativeTrackingService under Robolectric. Not named as a test,
 * so the test command skips it; the README runs it by name with the session as system properties
 * (apiBaseUrl, token, trackingEndsAtUtc, dailyStart, dailyEnd), fixes as "lat,lng;lat,lng" and
 * runSeconds.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingLauncher {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, NativeTrackingService.class);
        // A property that is not set becomes a null extra.
        for (String key : new String[] {"apiBaseUrl", "token", "trackingEndsAtUtc", "dailyStart", "dailyEnd"}) {
            intent.putExtra(key, System.getProperty(key));
        }
        Robolectric.buildService(NativeTrackingService.class, intent).create().startCommand(0, 1);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // With no fixes property the split gives one empty string. Blank pieces, such as the one
        // left by a trailing ";", are skipped.
        for (String fix : System.getProperty("fixes", "").split(";")) {
            if (fix.isBlank()) continue;
            // Each piece needs a comma. After trimming, "48.85, 2.35" parses to latitude 48.85 and
            // longitude 2.35, while a piece without a comma throws.
            String[] latLng = fix.split(",");
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(latLng[0].trim()));
            location.setLongitude(Double.parseDouble(latLng[1].trim()));
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            // Realtime is read from the simulated clock, which each idleFor below moves ahead by
            // 10 s.
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(location);
            // Fixes come 10 s apart, the request's minimum interval.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        // With the default of 30 seconds, the loop ends 30 000 ms of wall-clock time after this
        // point.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("runSeconds", 30L);
        // Idling every 200 ms runs main-thread tasks posted in the meantime, such as callbacks
        // from other threads.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200L);
        }
        for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("notification [" + notification.getChannelId() + "] "
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Prints false when the flag was never written.
        System.out.println("tracking enabled: " + app.getSharedPreferences("sentinelle_native_tracking", 0)
                .getBoolean("enabled", false));
    }
}
