/*
 * Checks that ContextFoldOperation's capturer and restorer act only on ThreadContextElement
 * entries. Folding the capturer over a mixed context installs each thread-local's new value.
 * Folding the restorer over the same elements, in the same order, puts back the values held
 * before.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import e.a.b.w;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ThreadContextElementKt;

import org.junit.Test;

public class ContextFoldOperationTest {

    @Test
    public void capturesAndRestoresOnlyThreadContextElementsInOrder() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        first.set("old a");
        second.set("old b");
        CoroutineContext.Element[] elements = {
                ThreadContextElementKt.asContextElement(first, "a"),
                new CoroutineName("not a thread-context element"),
                ThreadContextElementKt.asContextElement(second, "b")};

        // elements[1] stands as the fold's context, and the count of 2 sizes w's slot array for
        // the two thread-local elements, so the CoroutineName among the three must take no slot.
        w state = new w(elements[1], 2);
        for (CoroutineContext.Element element : elements) {
            state = (w) ContextFoldOperation.capturer.invoke(state, element);
        }
        assertEquals("a", first.get());
        assertEquals("b", second.get());

        // Rewinding b to 0 makes the restorer read the saved slots from the first again, in the
        // order in which the capturer filled them.
        state.b = 0;
        for (CoroutineContext.Element element : elements) {
            ContextFoldOperation.restorer.invoke(state, element);
        }
        assertEquals("old a", first.get());
        assertEquals("old b", second.get());
    }
}
