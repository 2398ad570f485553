// Stand-in for the Kotlin runtime's null check (shrunk name d.d.b.d_2).
package d.d.b;

public class d_2 {

    public static void a(String name) {
        throw new IllegalArgumentException("Parameter " + name + " must not be null");
    }
}
