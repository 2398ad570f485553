package cyteno.com.trackscreenontime;

import android.view.View;

import app.ui.about.AboutFragment;
import app.ui.comingsoon.ComingSoonFragment;
import app.ui.privacy.PrivacyFragment;
import app.screen.time.usage.UsageHelper;

/**
 * One class serves several buttons; the index fixed at construction picks the action.
 */
public final class MainActivityClickListener implements View.OnClickListener {
   public final int index;
   /**
    * Must be a MainActivity, since every branch casts it.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      // index selects which button of the main screen was clicked
      switch(this.index) {
      case 0:
         UsageHelper.requestAccess((MainActivity)this.target);
         break;
      case 1:
         MainActivity.showFragmentInActivity((MainActivity)this.target, new AboutFragment());
         break;
      case 2:
         MainActivity.showFragmentInActivity((MainActivity)this.target, new PrivacyFragment());
         break;
      case 3:
         MainActivity.showFragmentInActivity((MainActivity)this.target, new ComingSoonFragment());
         break;
      default:
         // Any index outside 0 to 3 throws a NullPointerException on click.
         throw null;
      }

   }

   public MainActivityClickListener(int index, Object target) {
      this.index = index;
      this.target = target;
   }
}
