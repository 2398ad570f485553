/*
 * A started service that goes to the foreground as soon as it is created, showing
 * PersistentNotification's notification under id 100.
 */
package cyteno.com.trackscreenontime.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notify.PersistentNotification;

public final class PersistentNotificationService extends Service {

    @Override
    public void onCreate() {
        this.startForeground(100, PersistentNotification.buildNotification(this).a());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service only runs when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then shows the notification again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

}
