/*
 * Sets up process-wide state when the app starts. It marks the user active with the current time,
 * so counting starts at launch, then creates notification channels and schedules the periodic
 * notification work. It also registers the four tracking receivers on the application, runs
 * AppStartup and sets a default font.
 */
package cyteno.com.trackscreenontime;

import android.app.Application;

import app.notify.PersistentNotification;
import app.usage.AppStartup;
import app.usage.PersistentNotificationScheduler;
import app.usage.PreferencesHelper;
import app.usage.ReceiverRegistrar;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class App extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // Without this flag, ticks and screen-off would ignore the time from launch until the next
        // unlock.
        PreferencesHelper.getPreferences(this).edit().putBoolean("WAS_USER_ACTIVE", true).commit();
        PreferencesHelper.getPreferences(this).edit().putLong("LAST_USER_ACTIVE_TIMESTAMP", System.currentTimeMillis()).commit();

        PersistentNotification.createChannels(this);
        // Channels are created first, before any work that may post a notification is scheduled.
        PersistentNotificationScheduler.schedulePeriodicWork(this);

        // register all broadcasts
        ReceiverRegistrar.registerScreenOnReceiver(this);
        ReceiverRegistrar.registerScreenOffReceiver(this);
        ReceiverRegistrar.registerUserPresentReceiver(this);
        ReceiverRegistrar.registerTimeTickReceiver(this);

        AppStartup.initialize(this);

        // custom font
        CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder();
        builder.setDefaultFontPath("fonts/product_sans_regular.ttf");
        CalligraphyConfig.initDefault(builder.build());
    }
}
