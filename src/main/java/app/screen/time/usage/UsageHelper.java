/*
 * Sends the user from the main activity to the system screen where usage access is granted, by
 * starting the platform's usage access settings action with no extras.
 */
package app.screen.time.usage;

import android.content.Intent;
import android.provider.Settings;

import cyteno.com.trackscreenontime.MainActivity;

public final class UsageHelper {

    /**
     * Opens the system screen where the user grants this app usage access.
     */
    public static final void requestAccess(MainActivity activity) {
        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
