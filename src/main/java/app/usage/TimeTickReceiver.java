/*
 * Forwards each minute's time-tick broadcast to UsageTracker.onTimeTick, ignoring the intent's
 * extras.
 */
package app.usage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeTickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UsageTracker.onTimeTick(context);
    }
}
