/*
 * Tests Home's tabs and provides openHome and fragmentOnTab, which other tests use to reach a
 * given tab. openHome runs Home through its full lifecycle, selects a tab and idles the main
 * looper. This lets fragment transactions and posted work finish before views are looked up.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Opens Home as MainSlider's start button does, on the given tab, and lets its fragments settle. */
    static Home openHome(int tab) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabalayout_id)).getTabAt(tab).select();
        // Without idling, the views of the newly selected fragment may not yet be attached when
        // findViewById runs.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static Fragment fragmentOnTab(Home home, int tab) {
        ViewPager pager = home.findViewById(R.id.viewpager_id);
        // Reads the fragment by position from the adapter's list, which follows the order in which
        // Home added them.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    @Test
    public void tabsHoldTheFourFragments() {
        Home home = openHome(0);
        TabLayout tabs = home.findViewById(R.id.tabalayout_id);
        // Four tabs, in the order contacts, call, credits, messages.
        assertEquals(4, tabs.getTabCount());
        assertTrue(fragmentOnTab(home, 0) instanceof FragmentContact);
        assertTrue(fragmentOnTab(home, 1) instanceof FragmentCall);
        assertTrue(fragmentOnTab(home, 2) instanceof FragmentCredit);
        assertTrue(fragmentOnTab(home, 3) instanceof FragmentTest);
    }

    @Test
    public void newSmsIconOnMessagesTabSelectsContacts() {
        Home home = openHome(3);
        // The new-message icon on tab 3 moves the pager to tab 0.
        home.findViewById(R.id.new_sms_icon).performClick();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager_id)).getCurrentItem());
    }
}
