/*
 * Hosts the main screen: a fragment container plus share, about, privacy and coming-soon entries,
 * where a selected-state view marks the entry whose fragment is shown. onCreate gives each entry a
 * MainActivityClickListener with an index from 0 to 3, then triggers the about entry's click. View
 * lookups go through a lazily built cache keyed by id.
 */
package cyteno.com.trackscreenontime;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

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

public final class MainActivity extends m {
    public HashMap viewCache;


    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context lets the default font configured in App apply to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    public final void showFragment(g fragment) {
        // All three markers are hidden first, so at most one is visible afterwards.
        this.findCachedViewById(ViewIds.aboutLayoutSelected).setVisibility(View.INVISIBLE);
        this.findCachedViewById(ViewIds.privacyLayoutSelected).setVisibility(View.INVISIBLE);
        this.findCachedViewById(ViewIds.comingSoonLayoutSelected).setVisibility(View.INVISIBLE);
        // Passes false for both back stack and animation, so switching entries adds no history and
        // plays no fade.
        FragmentHelper.showFragment(this, R.id.parentFragmentHolder, fragment, false, false);
        if(fragment instanceof AboutFragment) {
            this.findCachedViewById(ViewIds.aboutLayoutSelected).setVisibility(View.VISIBLE);
        } else if(fragment instanceof PrivacyFragment) {
            this.findCachedViewById(ViewIds.privacyLayoutSelected).setVisibility(View.VISIBLE);
        } else {
            // Any other fragment type leaves all three markers hidden.
            if(!(fragment instanceof ComingSoonFragment)) {
                return;
            }

            this.findCachedViewById(ViewIds.comingSoonLayoutSelected).setVisibility(View.VISIBLE);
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

        // AppStartup.initialize already ran in App.onCreate. Here it runs again with the activity
        // as the context.
        AppStartup.initialize(this);
        this.findCachedViewById(ViewIds.shareLayout).setOnClickListener(new MainActivityClickListener(0, this));
        this.findCachedViewById(ViewIds.aboutLayout).setOnClickListener(new MainActivityClickListener(1, this));
        this.findCachedViewById(ViewIds.privacyLayout).setOnClickListener(new MainActivityClickListener(2, this));
        this.findCachedViewById(ViewIds.comingSoonLayout).setOnClickListener(new MainActivityClickListener(3, this));
        // Simulating a click runs the about entry's listener, so the start screen matches a user
        // tap on it.
        this.findCachedViewById(ViewIds.aboutLayout).performClick();
    }

    public View findCachedViewById(int id) {
        // The cache is created on first lookup rather than at construction.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key, so lookups match by value.
        View view = (View)this.viewCache.get(id);
        // A missing id gives null, which is stored but queried again on every later call, because
        // get also returns null for it.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static entry point that delegates to the instance showFragment.
     */
    public static final void showFragmentInActivity(MainActivity activity, g fragment){
        activity.showFragment(fragment);
    }
}
