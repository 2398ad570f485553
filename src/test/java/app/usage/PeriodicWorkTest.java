/*
 * Robolectric tests of the app's start and its periodic tracking work, read through the shared
 * preferences that the tracking code writes. Creating the application runs the start path. So each
 * test begins with two services already started and work already posted on the main looper. Idling
 * the looper runs that work, and the work manager reposts each periodic run after its interval.
 */
package app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import app.notify.PersistentNotification;

import cyteno.com.trackscreenontime.notification.NotificationJobIntentService;
import cyteno.com.trackscreenontime.notification.PersistentNotificationService;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeriodicWorkTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences preferences = PreferencesHelper.getPreferences(app);

    /**
     * Nothing is called here: both services were started while Robolectric created the
     * application, and the notification service must come first.
     */
    @Test
    public void startStartsTheServiceAndATrackingPass() {
        assertEquals(PersistentNotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(NotificationJobIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void workerCountsEachPeriod() {
        // Local time at noon, so that fifteen minutes ago is today.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        // Drains the work queued during start before the session timestamp below is seeded.
        shadowOf(Looper.getMainLooper()).idle();
        preferences.edit().putLong("LAST_USER_ACTIVE_TIMESTAMP", System.currentTimeMillis() - 15 * 60_000L).commit();
        // Moving the looper clock forward 15 minutes runs the periodic work that falls due, which
        // must store exactly the 15 minutes seeded above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(15, preferences.getInt("MINUTES", -1));
    }

    @Test
    public void workIsScheduledOnce() {
        // Starting the app has set the flag stored under PersistentNotification.getAction(). While
        // it is true, a second scheduling call posts nothing and the looper stays idle.
        assertTrue(preferences.getBoolean(PersistentNotification.getAction(), false));
        shadowOf(Looper.getMainLooper()).idle();
        PersistentNotificationScheduler.schedulePeriodicWork(app);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        // With the flag cleared, the same call posts work again; this on/off pair is what shows
        // the flag guards scheduling.
        preferences.edit().putBoolean(PersistentNotification.getAction(), false).commit();
        PersistentNotificationScheduler.schedulePeriodicWork(app);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
