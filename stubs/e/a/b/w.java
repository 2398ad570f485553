// Stand-in for the coroutine library's thread-context fold state (shrunk name e.a.b.w), whose real class keeps its members private.
package e.a.b;

import kotlin.coroutines.CoroutineContext;

public class w {
    public final Object[] a;
    public int b;
    private final CoroutineContext context;

    public w(CoroutineContext context, int count) {
        this.context = context;
        this.a = new Object[count];
    }

    public CoroutineContext a() {
        return context;
    }
}
