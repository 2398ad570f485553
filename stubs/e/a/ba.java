// Stand-in for the coroutine library's mark of a thread-context element that the fold saves (shrunk name e.a.ba).
package e.a;

public interface ba extends n {
}
