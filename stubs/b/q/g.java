// Stand-in for the work-scheduling library's worker data (shrunk name b.q.g).
package b.q;

public class g {
    public static final g b_4 = new g();
}
