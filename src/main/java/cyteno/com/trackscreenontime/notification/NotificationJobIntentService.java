/*
 * Runs UsageTracker.onTimeTick for each work intent it is given. enqueueNotificationWork passes
 * the context, this class, the number 1 and the intent to the static c_2.a.
 */
package cyteno.com.trackscreenontime.notification;

import android.content.Context;
import android.content.Intent;

import app.usage.UsageTracker;

import b.e.a.c_2;

public final class NotificationJobIntentService extends c_2 {

    @Override
    public void a(Intent intent) {
        UsageTracker.onTimeTick(this);
    }

    public static final void enqueueNotificationWork(
            Context context,
            Intent work
    ) {
        c_2.a(context, NotificationJobIntentService.class, 1, work);
    }
}
