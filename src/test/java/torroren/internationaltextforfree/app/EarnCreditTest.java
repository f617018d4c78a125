/*
 * Tests the earn-credits screen. Its counters are stored values read and written through
 * EarnCredit's static helpers: key1 is the balance, count the videos watched, oldtime the start of
 * the daily window and adscount the banner taps. The ad library delivers its preload by posting to
 * the main looper, so each step idles the looper before reading results. A video adds one credit
 * unless the daily limit, four banner taps or a balance of 250 blocks it.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EarnCreditTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private EarnCredit open() {
        EarnCredit earn = Robolectric.buildActivity(EarnCredit.class).setup().get();
        // Lets the posted ad preload arrive so the video control can act on it.
        shadowOf(Looper.getMainLooper()).idle();
        return earn;
    }

    private String watchVideo(EarnCredit earn) {
        // Idling after the tap lets any reward reach the balance label before it is read.
        earn.findViewById(R.id.popvid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) earn.findViewById(R.id.bal)).getText().toString();
    }

    @Test
    public void videoGivesOneCreditAndBannerTapsCount() {
        EarnCredit earn = open();
        assertEquals("5", ((TextView) earn.findViewById(R.id.bal)).getText().toString());
        earn.findViewById(R.id.adView).performClick();
        // Each banner tap increments adscount.
        assertEquals(1, EarnCredit.getDefaultsint("adscount", app));

        assertEquals("6", watchVideo(earn));
        assertEquals(1, EarnCredit.getDefaultsint("count", app));
        // After a video the control is disabled.
        assertFalse(earn.findViewById(R.id.popvid).isEnabled());
    }

    @Test
    public void dailyLimitHoldsForADayThenResets() {
        // A count of 68 with the window starting one hour ago is at the daily limit, so the video
        // pays nothing.
        EarnCredit.setDefaultsint("count", 68, app);
        EarnCredit.setDefaultsLong("oldtime", System.currentTimeMillis() - 60 * 60 * 1000L, app);
        EarnCredit earn = open();
        assertEquals("5", watchVideo(earn));
        assertEquals("You Reached Your Daily Limit, Come Back Next Day", ShadowToast.getTextOfLatestToast());

        // Moving the window start back 25 hours, past one day, resets the count, so the video pays
        // 1 and count restarts at 1.
        EarnCredit.setDefaultsLong("oldtime", System.currentTimeMillis() - 25 * 60 * 60 * 1000L, app);
        assertEquals("6", watchVideo(earn));
        assertEquals(1, EarnCredit.getDefaultsint("count", app));
    }

    @Test
    public void fourOpenedAdsOrA250BalanceStopTheAds() {
        // With four taps recorded, the screen reports no ads on opening, a further banner tap is
        // not counted and videos pay nothing.
        EarnCredit.setDefaultsint("adscount", 4, app);
        EarnCredit earn = open();
        assertEquals("No Ads Is Available At The Moments", ShadowToast.getTextOfLatestToast());
        earn.findViewById(R.id.adView).performClick();
        assertEquals(4, EarnCredit.getDefaultsint("adscount", app));
        assertEquals("5", watchVideo(earn));

        // A balance of 250 also blocks the video, with a different toast.
        EarnCredit.setDefaults("key1", 250f, app);
        assertEquals("250", watchVideo(open()));
        assertEquals("No Ads Is Available At The Moments , Please Try Again Later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backIconAndBackKeyReturnHome() {
        EarnCredit earn = open();
        // The back icon starts Home and finishes this screen.
        earn.findViewById(R.id.backicon).performClick();
        assertEquals(Home.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(earn.isFinishing());

        EarnCredit again = open();
        // The back key also returns to Home.
        again.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
