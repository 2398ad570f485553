package app.usage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * User present, sent after unlock, marks the start of an active session.
 */
public final class UserPresentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UsageTracker.onUserActive(context);
    }
}
