/*
 * Enqueues a periodic work request for PersistentNotificationPeriodicWorker with a 15 minute
 * interval. A boolean stored under the key PersistentNotification.getAction() records that this
 * was done. Later calls skip scheduling while that flag stays true.
 */
package app.usage;

import android.content.Context;
import android.os.Build;

import app.notify.PersistentNotification;

import b.q.a.m;
import b.q.n;
import b.q.r;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import cyteno.com.trackscreenontime.notification.PersistentNotificationPeriodicWorker;

public final class PersistentNotificationScheduler {

    public static final void schedulePeriodicWork(Context context) {
        if(!PreferencesHelper.getPreferences(context).getBoolean(PersistentNotification.getAction(), false)) {

            // need to schedule
            r workManager = m.a(context);
            // The request is built from the worker class and an interval of 15 minutes.
            n.a_2 info = new n.a_2(PersistentNotificationPeriodicWorker.class, 15L, TimeUnit.MINUTES);

            b.q.c_2.a_2 constraintsBuilder = new b.q.c_2.a_2();
            // The constraints come from a builder with nothing set on it.
            b.q.c_2 constraints = new b.q.c_2(constraintsBuilder);

            // build the periodic work request by setting the builder's fields directly
            info.c.k = constraints;
            if (info.a && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && info.c.k.d) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            n workRequest = new n(info);
            // The request id is generated here as a random UUID and also copied as a string into
            // the spec held in info.c.
            info.b = UUID.randomUUID();
            info.c = new b.q.a.c.n(info.c);
            info.c.b_4= info.b.toString();

            workManager.a(workRequest);

            // The flag is written only after a(workRequest) returns. If enqueueing throws, it
            // stays false and the next call tries again.
            PreferencesHelper.getPreferences(context).edit().putBoolean(PersistentNotification.getAction(), true).commit();
        }
    }
}
