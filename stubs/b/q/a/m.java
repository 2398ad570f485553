// Stand-in for the work-scheduling library's work manager access (shrunk name b.q.a.m).
package b.q.a;

import android.content.Context;

import b.q.r;

public class m {
    /** Every manager posts to the one main looper, so all of them share one queue of work. */
    public static r a(Context context) {
        // A new manager on each call, whereas WorkManager returns one shared instance.
        return new r(context.getApplicationContext());
    }
}
