// Stand-in for the work-scheduling library's work spec (shrunk name b.q.a.c.n).
package b.q.a.c;

import b.q.c_2;

public class n {
    public String b_4;
    public c_2 k;
    public final String workerClassName;
    public final long intervalMillis;

    public n(String id, String workerClassName, long intervalMillis) {
        this.b_4 = id;
        this.workerClassName = workerClassName;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Copies only these four fields, while the library's copy constructor copies every field.
     */
    public n(n other) {
        this(other.b_4, other.workerClassName, other.intervalMillis);
        this.k = other.k;
    }
}
