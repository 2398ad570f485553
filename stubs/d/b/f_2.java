// Stand-in for the Kotlin runtime's coroutine context (shrunk name d.b.f_2) and its element (d.b.f_2.a_2).
package d.b;

public interface f_2 {

    interface a_2 extends f_2 {
    }
}
