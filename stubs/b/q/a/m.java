// Stand-in for the work-scheduling library's work manager access (shrunk name b.q.a.m).
package b.q.a;

import android.content.Context;

import b.q.r;

public class m {
    private static r instance;

    public static synchronized r a(Context context) {
        if (instance == null) {
            instance = new r(context.getApplicationContext());
        }
        return instance;
    }
}
