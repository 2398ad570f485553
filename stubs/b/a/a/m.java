// Stand-in for the support library's activity base (shrunk name b.a.a.m), over android.app.Activity.
package b.a.a;

import android.app.ActionBar;
import android.app.Activity;

import b.h.a.t;

public class m extends Activity {

    public b.h.a.m d() {
        // A new wrapper on each call, whereas the support library hands out the activity's one
        // manager.
        return new t(getFragmentManager());
    }

    public a_2 i() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
