// Stand-in for the support library's notification builder (shrunk name b.e.a.e_2), over android.app.Notification.Builder.
package b.e.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

public class e_2 {
    /** The notification under construction: its icon and flags are set on it directly. */
    public Notification M = new Notification();
    public int l;
    public int C;
    public String t;
    public RemoteViews E;
    public RemoteViews F;
    public PendingIntent f;
    private final Context context;
    private final String channelId;

    public e_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // Only these settings and M's flags are copied, whereas NotificationCompat.Builder's build
        // applies every setting it was given.
        Notification notification = builder.setSmallIcon(M.icon)
                .setPriority(l)
                .setVisibility(C)
                .setGroup(t)
                .setCustomContentView(E)
                .setCustomBigContentView(F)
                .setContentIntent(f)
                .build();
        notification.flags |= M.flags;
        return notification;
    }
}
