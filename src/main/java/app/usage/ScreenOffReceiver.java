/*
 * Forwards every screen-off broadcast to UsageTracker.onScreenOff, ignoring the intent's extras.
 */
package app.usage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UsageTracker.onScreenOff(context);
    }
}
