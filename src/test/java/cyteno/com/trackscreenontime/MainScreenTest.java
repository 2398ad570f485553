/*
 * Robolectric tests of the main screen. After setup the About page fills parentFragmentHolder.
 * Each menu entry swaps the page shown there and moves the single visible selection marker. A page
 * shown with a back-stack entry pops back to the one before, and the usage access entry opens the
 * system settings for it. Each interaction is followed by idling the main looper, so fragment
 * transactions finish before the checks.
 */
package cyteno.com.trackscreenontime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.res.ViewIds;
import app.ui.about.AboutFragment;
import app.ui.comingsoon.ComingSoonFragment;
import app.ui.privacy.PrivacyFragment;
import app.usage.FragmentHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity activity;

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume and makes it visible; idling
        // then runs the fragment transaction the activity has committed, since commits are carried
        // out later on the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        // A second of looper time lets the committed transaction, and any animators it set,
        // complete before the page is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Checks the page shown in parentFragmentHolder and that only its marker shows. */
    void assertShown(Class<?> page, int marker) {
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.parentFragmentHolder);
        assertEquals(page, shown.getClass());
        // The page's root view must hang directly under the holder, not merely be registered with
        // the fragment manager.
        assertSame(activity.findViewById(R.id.parentFragmentHolder), shown.getView().getParent());
        // Markers that are not selected must be INVISIBLE, not GONE, so a GONE marker fails this
        // check too.
        for (int id : new int[] {ViewIds.aboutLayoutSelected, ViewIds.privacyLayoutSelected, ViewIds.comingSoonLayoutSelected}) {
            assertEquals(id == marker ? View.VISIBLE : View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void opensOnAboutWithTheActionBarHidden() {
        assertShown(AboutFragment.class, ViewIds.aboutLayoutSelected);
        // The action bar must already be hidden when the screen first shows.
        assertFalse(activity.getActionBar().isShowing());
    }

    @Test
    public void menuEntriesSwapThePageAndMarker() {
        tap(ViewIds.privacyLayout);
        assertShown(PrivacyFragment.class, ViewIds.privacyLayoutSelected);
        tap(ViewIds.comingSoonLayout);
        assertShown(ComingSoonFragment.class, ViewIds.comingSoonLayoutSelected);
        tap(ViewIds.aboutLayout);
        assertShown(AboutFragment.class, ViewIds.aboutLayoutSelected);
    }

    @Test
    public void backStackedPageGoesBackToThePageBefore() {
        // The successful pop below proves this call put the Privacy page on the back stack.
        FragmentHelper.showFragment(activity, R.id.parentFragmentHolder, new PrivacyFragment(), true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.parentFragmentHolder) instanceof PrivacyFragment);
        // Robolectric's Activity.onBackPressed only finishes; Back's fragment step is this pop.
        assertTrue(activity.getFragmentManager().popBackStackImmediate());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Popping restores the About page the activity showed at start.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.parentFragmentHolder) instanceof AboutFragment);
    }

    @Test
    public void usageAccessEntryOpensItsSettings() {
        // The entry with id shareLayout must start the system's usage access settings action.
        tap(ViewIds.shareLayout);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
