/*
 * Puts a fragment into a container view of the given activity by building a transaction object by
 * hand, then calling a() on it. Fade animators and a back-stack entry are set only when the flags
 * ask for them. Nothing happens when the activity or the value from activity.d() is null. Any
 * exception raised while the transaction is set up or run is logged, not rethrown.
 */
package app.usage;

import android.util.Log;

import b.a.a.m;
import b.h.a.g;
import b.h.a.t;

import cyteno.com.trackscreenontime.R;

public final class FragmentHelper {

    public static final void showFragment(m activity, int containerId, g fragment, boolean addToBackStack, boolean animate) {
        b.h.a.a_2 fragmentTransaction = null;
        b.h.a.m fragmentManager;
        if (activity != null) {
            fragmentManager = activity.d();
            if (fragmentManager != null) {
                fragmentTransaction = new b.h.a.a_2((t) fragmentManager);
            }
        }

        if (fragmentTransaction != null) {
            try {
                if (animate) {
                    // The four animator fields alternate fade_in and fade_out resource ids.
                    fragmentTransaction.c_4 = R.animator.fade_in;
                    fragmentTransaction.d = R.animator.fade_out;
                    fragmentTransaction.e = R.animator.fade_in;
                    fragmentTransaction.f = R.animator.fade_out;
                }
                fragmentTransaction.a(containerId, fragment);
                if (addToBackStack) {
                    // add to the back stack without a name
                    if (!fragmentTransaction.j) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    fragmentTransaction.i = true;
                    fragmentTransaction.k = null;
                }

                fragmentTransaction.a();
            }
            catch (Exception e) {
                // The caller gets no signal of failure, so a failed switch leaves the previous
                // content in place.
                Log.e("fragmenthelper", e.getMessage());
            }

        }
    }
}
