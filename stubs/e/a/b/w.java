// Stand-in for the coroutine library's thread-context fold state (shrunk name e.a.b.w).
package e.a.b;

import d.b.f_2;

public class w {
    public final Object[] a;
    public int b;
    private final f_2 context;

    public w(f_2 context, int count) {
        this.context = context;
        this.a = new Object[count];
    }

    public f_2 a() {
        return context;
    }
}
