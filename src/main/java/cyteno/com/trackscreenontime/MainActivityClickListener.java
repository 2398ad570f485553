/*
 * Handles clicks on the main screen's buttons. Each listener is built with a fixed index and its
 * activity. Index 0 asks UsageHelper to request access, and indexes 1 to 3 show the About, Privacy
 * or Coming Soon fragment in that activity.
 */
package cyteno.com.trackscreenontime;

import android.view.View;

import app.ui.about.AboutFragment;
import app.ui.comingsoon.ComingSoonFragment;
import app.ui.privacy.PrivacyFragment;
import app.screen.time.usage.UsageHelper;

public final class MainActivityClickListener implements View.OnClickListener {
   public final int index;
   public final MainActivity target;

   @Override
   public final void onClick(View view) {
      // index selects which button of the main screen was clicked
      switch(this.index) {
      case 0:
         UsageHelper.requestAccess(this.target);
         break;
      case 1:
         // Each click creates a new fragment instance rather than reusing an earlier one.
         MainActivity.showFragmentInActivity(this.target, new AboutFragment());
         break;
      case 2:
         MainActivity.showFragmentInActivity(this.target, new PrivacyFragment());
         break;
      case 3:
         MainActivity.showFragmentInActivity(this.target, new ComingSoonFragment());
         break;
      default:
         // Any index outside 0 to 3 throws a NullPointerException.
         throw null;
      }

   }

   public MainActivityClickListener(int index, MainActivity target) {
      this.index = index;
      this.target = target;
   }
}
