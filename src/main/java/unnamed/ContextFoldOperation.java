package unnamed;

import d.b.f_2;
import d.d.b.e_2;

import e.a.b.w;
import e.a.ba;
import e.a.n;

/**
 * Two shared instances: capturer stores a value from each matching element, and restorer hands
 * those values back.
 */
public final class ContextFoldOperation extends e_2 implements d.d.a.b_2 {
   public static final ContextFoldOperation restorer;
   public static final ContextFoldOperation capturer;
   public final int mode;

   @Override
   public final Object a(Object stateObject, Object elementObject) {
      int currentMode = this.mode;
      w state;
      f_2.a_2 element;
      switch(currentMode) {
      case 0:
         state = (w)stateObject;
         element = (f_2.a_2)elementObject;
         // Hands each element the value it saved earlier, in the same order
         if (element instanceof ba) {
            f_2 context = state.a();
            // Both modes advance the same index. Restoring must visit the same elements in the
            // same order as capturing, or values reach the wrong element or run past the array.
            Object saved = state.a[state.b++];
            ((n)element).a(context, saved);
         }

         return state;
      case 1:
         state = (w)stateObject;
         element = (f_2.a_2)elementObject;
         // Updates each element and stores the value it returns
         if (element instanceof ba) {
            f_2 context = state.a();
            Object saved = ((n)element).a(context);
            state.a[state.b++] = saved;
         }

         return state;
      default:
         // Only modes 0 and 1 exist; any other mode throws here.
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
