// Stand-in for the support library's fragment transaction (shrunk name b.h.a.a_2), over android.app.FragmentTransaction.
package b.h.a;

import android.app.FragmentTransaction;

public class a_2 {
    /** Enter, exit, pop-enter and pop-exit animator ids; 0 is none. */
    public int c_4, d, e, f;
    public boolean i;
    public boolean j = true;
    public String k;
    private final t manager;
    private int containerId;
    private g fragment;

    public a_2(t manager) {
        this.manager = manager;
    }

    /**
     * Keeps only the last container and fragment, whereas the support transaction queues every
     * replace.
     */
    public void a(int containerId, g fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    public int a() {
        FragmentTransaction transaction = manager.fragmentManager.beginTransaction()
                .setCustomAnimations(c_4, d, e, f)
                .replace(containerId, fragment);
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commit();
    }
}
