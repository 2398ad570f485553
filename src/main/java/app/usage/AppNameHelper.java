/*
 * Returns the app's display label, using the localized string resource when labelRes is nonzero
 * and the plain nonLocalizedLabel text otherwise.
 */
package app.usage;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppNameHelper {

    public static final String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        String appName = stringId == 0?applicationInfo.nonLocalizedLabel.toString():context.getString(stringId);
        return appName;
    }
}
