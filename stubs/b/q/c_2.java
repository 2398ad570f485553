// Stand-in for the work-scheduling library's constraints and their builder (shrunk names b.q.c_2, b.q.c_2.a_2).
package b.q;

public class c_2 {
    /** Whether the device must be idle. */
    public boolean d;

    /**
     * The builder's settings are dropped.
     */
    public c_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
