// Stand-in for the Kotlin runtime's base of function objects (shrunk name d.d.b.e_2).
package d.d.b;

public abstract class e_2 {
    public final int arity;

    public e_2(int arity) {
        this.arity = arity;
    }
}
