// Stand-in for the support library's fragment manager type (shrunk name b.h.a.m).
package b.h.a;

public abstract class m {
}
