// Stand-in for the support library's job-intent service (shrunk name b.e.a.c_2): the work is started as a plain service.
package b.e.a;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class c_2 extends Service {

    public static void a(Context context, Class<?> cls, int jobId, Intent work) {
        context.startService(new Intent(work).setClass(context, cls));
    }

    public abstract void a(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs the work at once on the calling thread, whereas JobIntentService runs it on a
        // background thread.
        a(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
