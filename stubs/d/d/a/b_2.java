// Stand-in for the Kotlin runtime's function of two arguments (shrunk name d.d.a.b_2).
package d.d.a;

public interface b_2 {
    Object a(Object first, Object second);
}
