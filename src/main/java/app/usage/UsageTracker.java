/*
 * Accumulates the current calendar day's active screen time in shared preferences, driven by the
 * broadcast receivers. User-present sets WAS_USER_ACTIVE and stamps LAST_USER_ACTIVE_TIMESTAMP.
 * Each minute tick while active adds the time since that stamp to TOTAL_USAGE and restamps.
 * Screen-off adds the last stretch and clears the flag. A day change found by resetIfNewDay zeroes
 * HOURS, MINUTES and TOTAL_USAGE, and each update derives HOURS and MINUTES from TOTAL_USAGE.
 */
package app.usage;

import android.content.Context;
import android.util.Log;

import app.notify.PersistentNotification;

import java.util.Calendar;

public final class UsageTracker {

    public static final void onScreenOff(Context context) {
        Log.e("trackactions777", "onScreenOff");
        // Time is counted only between a user-present event, or app start, and the next
        // screen-off. A screen that is lit but locked adds nothing.
        if (!PreferencesHelper.getPreferences(context).getBoolean("WAS_USER_ACTIVE", false)) {
            Log.e("trackactions777", "wasUserActive = false, ignore");
        } else {
            // resetIfNewDay returns false only when the stored time is today, so usage is added then;
            // after a day change the counters were just reset instead.
            if (!resetIfNewDay(context)) {
                updateUsage(context);
            }

            PreferencesHelper.getPreferences(context).edit().putBoolean("WAS_USER_ACTIVE", false).commit();
        }
    }

    public static final void onScreenOn(Context context) {
        Log.e("trackactions777", "onScreenOn");
        // Screen-on alone does not mark the user active. That waits for the user-present broadcast
        // after unlocking.
        resetIfNewDay(context);
        PersistentNotification.showNotification(context);
    }

    public static final void onTimeTick(Context context) {
        Log.e("trackactions777", "onTimeTick");
        if (!PreferencesHelper.getPreferences(context).getBoolean("WAS_USER_ACTIVE", false)) {
            Log.e("trackactions777", "wasUserActive = false, ignore");
        } else {
            if (!resetIfNewDay(context)) {
                updateUsage(context);
                // Restamping after each tick makes the next tick add only the time since this one,
                // so no minute is counted twice.
                PreferencesHelper.getPreferences(context).edit().putLong("LAST_USER_ACTIVE_TIMESTAMP", System.currentTimeMillis()).commit();
            }

            // The notification is refreshed on every active tick, including the one that just
            // reset the day.
            PersistentNotification.showNotification(context);
        }
    }

    public static final void onUserActive(Context context) {
        Log.e("trackactions777", "onUserActive");
        resetIfNewDay(context);
        // Active flag and timestamp are set together, so the next tick or screen-off measures from
        // this moment.
        PreferencesHelper.getPreferences(context).edit().putBoolean("WAS_USER_ACTIVE", true).commit();
        PreferencesHelper.getPreferences(context).edit().putLong("LAST_USER_ACTIVE_TIMESTAMP", System.currentTimeMillis()).commit();
        PersistentNotification.showNotification(context);
    }

    // Returns true (after resetting the stored usage) when the last activity was not on the current day.
    public static final boolean resetIfNewDay(Context context) {
        // With no stored timestamp the default 0 falls on the epoch date, which never matches
        // today, so the first call resets and stamps now.
        long lastUserData = PreferencesHelper.getPreferences(context).getLong("LAST_USER_ACTIVE_TIMESTAMP", 0L);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(lastUserData);
        Calendar cal2 = Calendar.getInstance();
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        int month2 = cal2.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DAY_OF_MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);

        boolean sameDay;
        if (day1 == day2 && month1 == month2 && year1 == year2) {
            // A timestamp on today's date but later than now, as after the clock is set back,
            // falls through and is treated as a new day.
            if (lastUserData <= cal2.getTimeInMillis()) {
                sameDay = true;
                return !sameDay;
            }
        }

        sameDay = false;

        if (!sameDay) {
            PreferencesHelper.getPreferences(context).edit().putInt("HOURS", 0).commit();
            PreferencesHelper.getPreferences(context).edit().putInt("MINUTES", 0).commit();
            PreferencesHelper.getPreferences(context).edit().putLong("TOTAL_USAGE", 0L).commit();
            // Restamping to now drops the time before midnight from the new day, and the next
            // update counts from this reset moment.
            PreferencesHelper.getPreferences(context).edit().putLong("LAST_USER_ACTIVE_TIMESTAMP", System.currentTimeMillis()).commit();
        }

        return !sameDay;
    }

    public static final void updateUsage(Context context) {
        // Read before resetIfNewDay, which overwrites the timestamp on a day change.
        long lastUserData = PreferencesHelper.getPreferences(context).getLong("LAST_USER_ACTIVE_TIMESTAMP", 0L);

        if (!resetIfNewDay(context)) {
            Log.e("trackactions777777", "is same day");
            // Example: stored TOTAL_USAGE of 3,000,000 ms plus elapsed 900,000 ms gives 3,900,000
            // ms, which is 65 minutes, stored as hours 1 and minutes 5.
            long elapsed = System.currentTimeMillis() - lastUserData;
            long totalUsage = PreferencesHelper.getPreferences(context).getLong("TOTAL_USAGE", 0L) + elapsed;
            // Integer division drops partial minutes only from HOURS and MINUTES. TOTAL_USAGE
            // keeps the full milliseconds, so the leftover seconds carry into later updates.
            int totalMinutes = (int) (totalUsage / 1000L / 60);
            int minutes = totalMinutes % 60;
            int hours = totalMinutes / 60;
            PreferencesHelper.getPreferences(context).edit().putInt("HOURS", hours).commit();
            PreferencesHelper.getPreferences(context).edit().putInt("MINUTES", minutes).commit();
            PreferencesHelper.getPreferences(context).edit().putLong("TOTAL_USAGE", totalUsage).commit();
            Log.e("trackactions777777", "usage for the day = " + hours + " h : " + minutes + " m");
        }

    }
}
