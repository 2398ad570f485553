// Stand-in for the support library's fragment manager (shrunk name b.h.a.t), over android.app.FragmentManager.
package b.h.a;

import android.app.FragmentManager;

public class t extends m {
    final FragmentManager fragmentManager;

    public t(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
