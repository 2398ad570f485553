// Stand-in for the work-scheduling library's worker base and its results.
package androidx.work;

import android.content.Context;

import b.q.g;

public abstract class ListenableWorker {
    /**
     * Both arguments are dropped, while the real worker keeps them.
     */
    public ListenableWorker(Context context, WorkerParameters parameters) {
    }

    public static abstract class a_2 {

        /** A success, with its output data. */
        public static final class c_2 extends a_2 {
            public final g outputData;

            public c_2(g outputData) {
                this.outputData = outputData;
            }
        }
    }
}
