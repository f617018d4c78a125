/*
 * Tests the credits tab. The balance is stored under key1 and an active pack under active1, both
 * read through EarnCredit's static helpers. A fresh install shows a balance of 5, which cannot buy
 * an 87-credit pack, so that offer sends the user to earn credits. With enough balance, YES
 * deducts the price and records the pack.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunGivesFiveCreditsAndTooFewCreditsLeadToEarning() {
        // Tab 2 is the credits page in Home's tab order.
        Home home = HomeTest.openHome(2);
        assertEquals("5", DialTest.text(home, R.id.bal));

        home.findViewById(R.id.india).performClick();
        // A balance of 5 is below the price of 87, so the dialog offers earning instead of buying.
        assertEquals("Ops! sorry we are enable to manage your order. you need 87 credits to activate this offre please try to collect more credits for free by watching ads and try again", DialTest.dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.actionbtn).performClick();
        assertEquals(EarnCredit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingAPackDeductsItsPriceAndActivatesIt() {
        EarnCredit.setDefaults("key1", 100.5f, app);
        Home home = HomeTest.openHome(2);
        assertEquals("100.5", DialTest.text(home, R.id.bal));

        home.findViewById(R.id.usa).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        // Declining closes the dialog and leaves the stored balance as it was.
        buy.findViewById(R.id.nobutton).performClick();
        assertFalse(buy.isShowing());
        assertEquals(100.5f, EarnCredit.getDefaults("key1", app), 0f);

        home.findViewById(R.id.india).performClick();
        assertEquals("Please Click YES In Order To Activate unlimited SMS Worldwide pack For 87 Credits Or NO To Reject", DialTest.dialogMessage());
        // Clicks the earlier dialog's action button, so this relies on the second offer reusing
        // that dialog.
        buy.findViewById(R.id.actionbtn).performClick();
        // 100.5 minus 87 leaves 13.5, shown without trailing zeros.
        assertEquals("13.5", DialTest.text(home, R.id.bal));
        // Buying this pack stores 2 under active1.
        assertEquals(2f, EarnCredit.getDefaults("active1", app), 0f);
    }

    @Test
    public void balanceShowsAtMostTwoDecimals() {
        EarnCredit.setDefaults("key1", 7.256f, app);
        // 7.256 is rounded to two decimals and shows as 7.26.
        assertEquals("7.26", DialTest.text(HomeTest.openHome(2), R.id.bal));
    }

    @Test
    public void openAdsAndPrivacyLeaveTheTab() {
        Home home = HomeTest.openHome(2);
        // Privacy leaves the app through a VIEW intent for a fixed web page.
        home.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://sites.google.com/view/freesmsapp", privacy.getDataString());

        // The ads control opens the earn-credits screen.
        home.findViewById(R.id.OpenAds).performClick();
        assertEquals(EarnCredit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
