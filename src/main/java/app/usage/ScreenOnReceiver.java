/*
 * Forwards every screen-on broadcast to UsageTracker.onScreenOn, ignoring the intent's extras.
 */
package app.usage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenOnReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UsageTracker.onScreenOn(context);
    }
}
