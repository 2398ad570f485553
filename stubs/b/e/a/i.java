// Stand-in for the support library's task stack builder (shrunk name b.e.a.i).
package b.e.a;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class i {
    public final ArrayList<Intent> a_5 = new ArrayList<>();
    public final Context b;

    public i(Context b) {
        this.b = b;
    }

    public void a(Intent intent) {
        a_5.add(intent);
    }
}
