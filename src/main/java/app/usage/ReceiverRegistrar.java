/*
 * Registers, on the given context, a freshly created receiver for one of four system broadcasts:
 * screen off, screen on, time tick and user present. No receiver instance is kept, so calling a
 * method twice leaves two receivers that both fire.
 */
package app.usage;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {

    public static final void registerScreenOffReceiver(Context context) {
        context.registerReceiver(new ScreenOffReceiver(), new IntentFilter("android.intent.action.SCREEN_OFF"));
    }

    public static final void registerScreenOnReceiver(Context context) {
        context.registerReceiver(new ScreenOnReceiver(), new IntentFilter("android.intent.action.SCREEN_ON"));
    }

    public static final void registerTimeTickReceiver(Context context) {
        context.registerReceiver(new TimeTickReceiver(), new IntentFilter("android.intent.action.TIME_TICK"));
    }

    public static final void registerUserPresentReceiver(Context context) {
        context.registerReceiver(new UserPresentReceiver(), new IntentFilter("android.intent.action.USER_PRESENT"));
    }
}
