// Stand-in for the support library's fragment base (shrunk name b.h.a.g), over android.app.Fragment.
package b.h.a;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the support library's fragment, this stub extends the framework Fragment.
 */
public class g extends Fragment {
    public boolean I;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void t() {
        I = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        t();
    }
}
