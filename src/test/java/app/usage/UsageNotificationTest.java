/*
 * Robolectric tests of usage tracking as the user sees it. Unlock, clock-tick and screen on/off
 * broadcasts drive the tracking code. That code keeps the session start, hour and minute counts
 * and the total in shared preferences, and posts notification 100 with custom views. Helpers seed
 * a session start some minutes back, deliver a broadcast and drain the main looper, fetch the
 * posted notification and read a view from its inflated content. The last tests call the
 * foreground service, the enqueued tracking pass and the null-context check directly.
 */
package app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.notify.PersistentNotification;

import cyteno.com.trackscreenontime.MainActivity;
import cyteno.com.trackscreenontime.R;
import cyteno.com.trackscreenontime.notification.NotificationJobIntentService;
import cyteno.com.trackscreenontime.notification.PersistentNotificationService;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsageNotificationTest {
    /**
     * One minute in milliseconds, the unit of the stored session timestamps.
     */
    static final long MINUTE = 60_000L;
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences preferences = PreferencesHelper.getPreferences(app);

    /** Puts local time at noon, so that "minutes ago" is always today, and runs what the start queued. */
    @Before
    public void setUp() {
        // Worked example: at 20:xx UTC the offset is 12 - 20 = -8 hours, so local time is 12:xx.
        // UTC hours 0 to 23 give offsets from +12 to -11, all within the range ZoneOffset accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tracking measures a session from this stored timestamp to now, so seeding it N minutes back
     * makes the next count add N minutes.
     */
    void sessionStarted(long minutesAgo) {
        preferences.edit().putLong("LAST_USER_ACTIVE_TIMESTAMP", System.currentTimeMillis() - minutesAgo * MINUTE).commit();
    }

    /**
     * sendBroadcast only queues delivery on the main looper; idling it runs the receivers and
     * whatever they post before the test reads preferences.
     */
    void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 100 is the id the foreground service posts under, as
     * serviceGoesForegroundWithTheNotification asserts.
     */
    Notification posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100);
    }

    /**
     * Inflates the notification's custom content view into a throwaway parent. It returns the
     * view's text only when it is VISIBLE; INVISIBLE and GONE both come back as "gone".
     */
    String shown(Notification notification, int id) {
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return view.findViewById(id).getVisibility() == View.VISIBLE ? ((TextView) view.findViewById(id)).getText().toString() : "gone";
    }

    /**
     * An unlock with no active session must mark the user active and post the notification on the
     * low-priority channel, whose tap intent opens MainActivity.
     */
    @Test
    public void unlockStartsSessionAndPostsNotification() {
        preferences.edit().putBoolean("WAS_USER_ACTIVE", false).commit();
        broadcast(Intent.ACTION_USER_PRESENT);
        assertTrue(preferences.getBoolean("WAS_USER_ACTIVE", false));
        Notification notification = posted();
        assertEquals(app.getString(R.string.notification_channel_id_low_priority), notification.getChannelId());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void timeTicksCountUntilScreenOff() {
        // Worked example: 90 minutes since the session start is stored as 1 hour and 30 minutes,
        // and the minute view shows "30".
        sessionStarted(90);
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals(1, preferences.getInt("HOURS", -1));
        assertEquals(30, preferences.getInt("MINUTES", -1));
        assertEquals("30", shown(posted(), R.id.minuteTV));

        // A fresh 10-minute session ended by screen off adds 10 to the 90 counted so far, giving
        // 100 minutes or 1:40, and marks the user inactive.
        sessionStarted(10);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(40, preferences.getInt("MINUTES", -1));
        assertFalse(preferences.getBoolean("WAS_USER_ACTIVE", true));

        // Once the user is inactive, a tick counts nothing even with a 10-minute-old timestamp, so
        // the minutes stay at 40.
        sessionStarted(10);
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals(40, preferences.getInt("MINUTES", -1));
    }

    @Test
    public void newDayZeroesCountsAndMinutesArePaddedOnlyBesideHours() {
        // Two hours and five minutes, 125 minutes in total, must show as "2" and a zero-padded
        // "05".
        preferences.edit().putInt("HOURS", 2).putInt("MINUTES", 5).putLong("TOTAL_USAGE", 125 * MINUTE).commit();
        Notification notification = PersistentNotification.buildNotification(app).a();
        assertEquals("2", shown(notification, R.id.hourTV));
        assertEquals("05", shown(notification, R.id.minuteTV));

        // Noon local time puts a start 24 hours back on yesterday, so screen on begins a new day.
        // The total drops to 0, the hour row is hidden and the minutes read "0".
        sessionStarted(24 * 60);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(0, preferences.getLong("TOTAL_USAGE", -1));
        assertEquals("gone", shown(posted(), R.id.hourLayout));
        assertEquals("0", shown(posted(), R.id.minuteTV));

        // With the hours still 0 the hour row stays hidden, so seven minutes show unpadded as "7".
        preferences.edit().putInt("MINUTES", 7).commit();
        assertEquals("7", shown(PersistentNotification.buildNotification(app).a(), R.id.minuteTV));
    }

    @Test
    public void serviceGoesForegroundWithTheNotification() {
        // create() alone must put the service in the foreground with notification 100. The service
        // asks to be restarted if killed (START_STICKY) and accepts no binding.
        PersistentNotificationService service = Robolectric.buildService(PersistentNotificationService.class).create().get();
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertNull(service.onBind(null));
    }

    @Test
    public void enqueuedWorkRunsATrackingPass() {
        // Clears the services started during app start, so the next started service is the one
        // this enqueue produced.
        shadowOf(app).clearStartedServices();
        NotificationJobIntentService.enqueueNotificationWork(app, new Intent());
        Intent work = shadowOf(app).getNextStartedService();
        // Seeded after enqueueing but before the service runs, so the pass counts these 5 minutes;
        // the service must then stop itself.
        sessionStarted(5);
        NotificationJobIntentService service = Robolectric.buildService(NotificationJobIntentService.class, work).create().startCommand(0, 1).get();
        assertEquals(5, preferences.getInt("MINUTES", -1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void buildingWithoutAContextNamesIt() {
        // A null context is rejected with an IllegalArgumentException whose message names the
        // context parameter.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> PersistentNotification.buildNotification(null));
        assertTrue(error.getMessage().contains("context"));
    }
}
