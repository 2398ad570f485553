// Stand-in for the work-scheduling library's work manager (shrunk name b.q.r): runs periodic work on the main looper while the process lives.
package b.q;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.UUID;

public class r {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public r(Context context) {
        this.context = context;
    }

    public void a(n request) {
        b.q.a.c.n spec = request.spec;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ((Worker) Class.forName(spec.workerClassName)
                            .getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters(UUID.fromString(spec.b_4)))).l();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                handler.postDelayed(this, spec.intervalMillis);
            }
        });
    }
}
