/*
 * Starts the app's background tracking. The persistent notification service comes up first, then
 * one tracking pass is handed to the job intent service. PeriodicWorkTest expects exactly that
 * order of started services.
 */
package app.usage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cyteno.com.trackscreenontime.notification.NotificationJobIntentService;
import cyteno.com.trackscreenontime.notification.PersistentNotificationService;

public final class AppStartup {

    /**
     * Starts the foreground notification service and enqueues a first tracking pass.
     */
    public static final void initialize(Context context) {
        Intent serviceIntent = new Intent(context, PersistentNotificationService.class);
        // From Android O a background app may only start a service through startForegroundService,
        // which obliges the service to call startForeground soon after; older versions take a
        // plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
        NotificationJobIntentService.enqueueNotificationWork(context, new Intent());
    }
}
