/*
 * A WorkManager Worker that calls UsageTracker.onTimeTick on each run, using the context it was
 * built with, and then reports a completed result.
 */
package cyteno.com.trackscreenontime.notification;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.usage.UsageTracker;

public final class PersistentNotificationPeriodicWorker extends Worker {

    /**
     * Kept from the constructor so that l() has a Context to pass to the tracker.
     */
    public final Context appContext;

    @Override
    public ListenableWorker.a_2 l() {
        UsageTracker.onTimeTick(appContext);
        // Same result as Result.success()
        return new ListenableWorker.a_2.c_2(b.q.g.b_4);
    }

    public PersistentNotificationPeriodicWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
        this.appContext = appContext;
    }

}
