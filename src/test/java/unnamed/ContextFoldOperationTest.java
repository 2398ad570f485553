package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import d.b.f_2;

import e.a.b.w;
import e.a.ba;
import e.a.n;

import org.junit.Test;

public class ContextFoldOperationTest {

    static class Element implements ba {
        final Object value;
        Object restored;

        Element(Object value) {
            this.value = value;
        }

        @Override
        public Object a(f_2 context) {
            return "old " + value;
        }

        @Override
        public void a(f_2 context, Object old) {
            restored = old;
        }
    }

    @Test
    public void capturesAndRestoresOnlyMarkedElementsInOrder() {
        f_2 context = new f_2() {};
        Element first = new Element("a");
        Element second = new Element("b");
        n unmarked = new n() {
            public Object a(f_2 context) { throw new AssertionError(); }
            public void a(f_2 context, Object old) { throw new AssertionError(); }
        };
        f_2.a_2[] elements = {first, unmarked, second};

        w state = new w(context, 2);
        for (f_2.a_2 element : elements) {
            state = (w) ContextFoldOperation.capturer.a(state, element);
        }
        assertArrayEquals(new Object[] {"old a", "old b"}, state.a);

        state.b = 0;
        for (f_2.a_2 element : elements) {
            ContextFoldOperation.restorer.a(state, element);
        }
        assertEquals("old a", first.restored);
        assertEquals("old b", second.restored);
    }
}
