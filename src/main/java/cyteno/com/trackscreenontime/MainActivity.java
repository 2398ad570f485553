package cyteno.com.trackscreenontime;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.res.ViewIds;
import app.ui.about.AboutFragment;
import app.ui.comingsoon.ComingSoonFragment;
import app.ui.privacy.PrivacyFragment;
import app.usage.AppStartup;
import app.usage.FragmentHelper;

import b.a.a.m;
import b.h.a.g;

import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Four menu entries; each page entry has a selected marker layout, and only the marker of the
 * shown page is visible.
 */
public final class MainActivity extends m {
    public HashMap _$_findViewCache;


    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context applies the default font configured in App.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    /**
     * Hides all three markers first, then shows the one matching the fragment; any other fragment
     * type leaves none visible.
     */
    public final void showFragment(g fragment) {
        LinearLayout aboutLayoutSelected = (LinearLayout)this._$_findCachedViewById(ViewIds.aboutLayoutSelected);
        aboutLayoutSelected.setVisibility(View.INVISIBLE);
        LinearLayout privacyLayoutSelected = (LinearLayout)this._$_findCachedViewById(ViewIds.privacyLayoutSelected);
        privacyLayoutSelected.setVisibility(View.INVISIBLE);
        LinearLayout comingSoonLayoutSelected = (LinearLayout)this._$_findCachedViewById(ViewIds.comingSoonLayoutSelected);
        comingSoonLayoutSelected.setVisibility(View.INVISIBLE);
        // Shown with no back stack and no animation.
        FragmentHelper.showFragment(this, R.id.parentFragmentHolder, fragment, false, false);
        View selectedLayout;
        if(fragment instanceof AboutFragment) {
            selectedLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.aboutLayoutSelected);
            selectedLayout.setVisibility(View.VISIBLE);
        } else if(fragment instanceof PrivacyFragment) {
            selectedLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.privacyLayoutSelected);
            selectedLayout.setVisibility(View.VISIBLE);
        } else {
            if(!(fragment instanceof ComingSoonFragment)) {
                return;
            }

            selectedLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.comingSoonLayoutSelected);
            selectedLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main2);
        b.a.a.a_2 actionBar = this.i();
        if(actionBar != null) {
            actionBar.d();
        }

        // The last statement taps the About entry in code, so the same listener that handles a
        // user tap picks the first page.
        AppStartup.initialize(this);
        ((LinearLayout)this._$_findCachedViewById(ViewIds.shareLayout)).setOnClickListener(new MainActivityClickListener(0, this));
        ((LinearLayout)this._$_findCachedViewById(ViewIds.aboutLayout)).setOnClickListener(new MainActivityClickListener(1, this));
        ((LinearLayout)this._$_findCachedViewById(ViewIds.privacyLayout)).setOnClickListener(new MainActivityClickListener(2, this));
        ((LinearLayout)this._$_findCachedViewById(ViewIds.comingSoonLayout)).setOnClickListener(new MainActivityClickListener(3, this));
        ((LinearLayout)this._$_findCachedViewById(ViewIds.aboutLayout)).performClick();
    }

    /**
     * Lazily creates the cache. A view that is not found is cached as null, and because get then
     * returns null, findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static entry point that does the same as activity.showFragment.
     */
    public static final void showFragmentInActivity(MainActivity activity, g fragment){
        activity.showFragment(fragment);
    }
}
