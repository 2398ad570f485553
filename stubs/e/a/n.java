// Stand-in for the coroutine library's thread-context element (shrunk name e.a.n).
package e.a;

import d.b.f_2;

public interface n extends f_2.a_2 {
    /** Applies this element's value and returns the one it replaces. */
    Object a(f_2 context);

    /** Puts the replaced value back. */
    void a(f_2 context, Object old);
}
