/*
 * Folds over coroutine context elements, acting only on ThreadContextElement ones, and passes the
 * same state object back for the next element. The capturing fold calls updateThreadContext with
 * the state's a() context and writes each returned value into the state's array at cursor b. The
 * restoring fold then passes each saved value back through restoreThreadContext. The cursor
 * advances once per element, so each element gets back the slot it filled only if both passes meet
 * the elements in the same order.
 */
package app.coroutines;

import e.a.b.w;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;

public final class ContextFoldOperation extends Lambda implements Function2 {
   public static final ContextFoldOperation restorer;
   public static final ContextFoldOperation capturer;
   /**
    * 0 restores and 1 captures; any other value makes invoke throw a NullPointerException through
    * throw null.
    */
   public final int mode;

   @Override
   public final Object invoke(Object stateObject, Object elementObject) {
      w state;
      CoroutineContext.Element element;
      switch(this.mode) {
      case 0:
         state = (w)stateObject;
         element = (CoroutineContext.Element)elementObject;
         // Hands each element the value it saved earlier, in the same order
         if (element instanceof ThreadContextElement) {
            CoroutineContext context = state.a();
            // Post-increment reads slot b, then moves the cursor: with b at 0, the first element
            // gets a[0] and b becomes 1.
            Object saved = state.a[state.b++];
            ((ThreadContextElement)element).restoreThreadContext(context, saved);
         }

         return state;
      case 1:
         state = (w)stateObject;
         element = (CoroutineContext.Element)elementObject;
         // Updates each element and stores the value it returns
         if (element instanceof ThreadContextElement) {
            CoroutineContext context = state.a();
            Object saved = ((ThreadContextElement)element).updateThreadContext(context);
            state.a[state.b++] = saved;
         }

         return state;
      default:
         throw null;
      }
   }

   public ContextFoldOperation(int mode) {
      super(2);
      this.mode = mode;
   }

   static {
      restorer = new ContextFoldOperation(0);
      capturer = new ContextFoldOperation(1);
   }
}
