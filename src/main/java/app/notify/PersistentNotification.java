/*
 * Registers two notification channels, then builds and posts a notification whose custom layout
 * shows an hour and minute count read from the HOURS and MINUTES preferences. On Android 8.0 (API
 * 26) and later, createChannels has to run before posting, because buildNotification targets the
 * low-priority channel id and the system drops notifications sent to a channel that does not
 * exist. showNotification calls buildNotification and posts the result under a fixed id, so each
 * call replaces the one already shown.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import b.e.a.e_2;
import b.e.a.i;

import d.d.b.d_2;

import app.usage.PreferencesHelper;

import java.util.ArrayList;

import cyteno.com.trackscreenontime.MainActivity;
import cyteno.com.trackscreenontime.R;

public final class PersistentNotification {
  /**
   * getAction returns this same string.
   */
  public static final String ACTION_PERSISTENT_STARTED = "PERSISTENT_NOTIFICATION_PERIODIC_WORKER_STARTED";

  public static final void createChannels(Context context) {
    if (context == null) {
      d_2.a("context");
      throw null;
    }
    // Channels exist only from API 26 on, so older devices skip this block entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The same string serves as ID, name and description.
      NotificationChannel highChannel = new NotificationChannel(context.getResources().getString(R.string.notification_channel_id_high_priority), context.getResources().getString(R.string.notification_channel_id_high_priority), NotificationManager.IMPORTANCE_HIGH);
      highChannel.setDescription(context.getResources().getString(R.string.notification_channel_id_high_priority));
      NotificationChannel lowChannel = new NotificationChannel(context.getResources().getString(R.string.notification_channel_id_low_priority), context.getResources().getString(R.string.notification_channel_id_low_priority), NotificationManager.IMPORTANCE_LOW);
      lowChannel.setDescription(context.getResources().getString(R.string.notification_channel_id_low_priority));
      // If the service is unavailable, no channel is created and the method returns silently.
      // Creating a channel whose id already exists only refreshes its name and description, so
      // repeated calls are harmless.
      NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
        ArrayList<NotificationChannel> channels = new ArrayList<>();
        channels.add(highChannel);
        channels.add(lowChannel);
        notificationManager.createNotificationChannels(channels);
      }
    }

  }

  public static final e_2 buildNotification(Context context) {
    if (context == null) {
      d_2.a("context");
      throw null;
    }
    // Both keys read as 0 when they have never been stored.
    int hours = PreferencesHelper.getPreferences(context).getInt("HOURS", 0);
    String minute = String.valueOf(PreferencesHelper.getPreferences(context).getInt("MINUTES", 0));
    // Minutes are padded to two digits only when hours are shown
    if (hours != 0) {
      // Left-pads to two characters: HOURS 2 with MINUTES 5 gives "05", and HOURS 0 with MINUTES 5
      // stays "5". A value that is already two or more digits, such as "45", gets no zeros because
      // the loop never runs.
      StringBuilder padded = new StringBuilder(2);
      for (int length = minute.length(); length < 2; length++) {
        padded.append('0');
      }
      padded.append(minute);
      minute = padded.toString();
    }
    RemoteViews notificationLayoutExpanded = new RemoteViews(context.getPackageName(), R.layout.notification_persistent);
    notificationLayoutExpanded.setTextViewText(R.id.hourTV, String.valueOf(hours));
    notificationLayoutExpanded.setTextViewText(R.id.minuteTV, minute);
    // The hour block disappears at zero hours.
    notificationLayoutExpanded.setViewVisibility(R.id.hourLayout, hours == 0 ? View.GONE : View.VISIBLE);
    Intent mainActivityIntent = new Intent(context, MainActivity.class);
    i stackBuilder = new i(context);
    stackBuilder.a(mainActivityIntent);
    // The cast keeps only the low 32 bits of the millisecond clock, so the code can be negative.
    // It differs between calls made at different milliseconds.
    int requestCode = (int)System.currentTimeMillis();
    // Guards the toArray call and the index-0 access below, which would otherwise fail on an empty
    // list.
    if (stackBuilder.a_5.isEmpty()) {
      throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
    }
    Intent[] intents = stackBuilder.a_5.toArray(new Intent[stackBuilder.a_5.size()]);
    // The first intent is copied before flagging.
    intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    // A matching pending intent gets these extras replaced.
    PendingIntent pendingIntent = PendingIntent.getActivities(stackBuilder.b, requestCode, intents, PendingIntent.FLAG_UPDATE_CURRENT, null);
    // The id must equal the low-priority string that createChannels used as a channel id. On API
    // 26 and later, that channel's low importance governs instead of the priority value set below.
    e_2 builder = new e_2(context, context.getString(R.string.notification_channel_id_low_priority));
    Notification notification = builder.M;
    notification.icon = R.drawable.notification_icon_invisible;
    builder.l = Notification.PRIORITY_HIGH;
    builder.C = Notification.VISIBILITY_PUBLIC;
    // Updates after the first one make no sound or vibration.
    notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
    builder.t = String.valueOf(0);
    builder.F = notificationLayoutExpanded;
    // A single RemoteViews instance is assigned in three places, so every view shows the same hour
    // and minute text.
    builder.M.contentView = notificationLayoutExpanded;
    builder.f = pendingIntent;
    builder.E = notificationLayoutExpanded;
    return builder;
  }

  public static final void showNotification(Context context) {
    if (context == null) {
      d_2.a("context");
      throw null;
    }
    Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (systemService != null) {
      NotificationManager notificationManager = (NotificationManager)systemService;
      // A fixed id of 100 means a repeat call updates the posted notification instead of adding
      // another. If the service lookup returns null, nothing is posted.
      notificationManager.notify(100, buildNotification(context).a());
    }
  }

  public static final String getAction() {
    return ACTION_PERSISTENT_STARTED;
  }
}
