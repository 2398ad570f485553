/*
 * Opens the private SharedPreferences file named after the app label, the store that the usage
 * tracking code shares.
 */
package app.usage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {

    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(AppNameHelper.getAppName(context), Context.MODE_PRIVATE);
    }
}
