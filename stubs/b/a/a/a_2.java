// Stand-in for the support library's action bar (shrunk name b.a.a.a_2), over android.app.ActionBar.
package b.a.a;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void d() {
        actionBar.hide();
    }
}
