/*
 * Tests the dial pad tab. The number field starts from RecyclerViewAdapter's static phone, each
 * key appends its character and delete removes the last one. Dialing shows a toast, a
 * pack-required dialog or a busy-network dialog, depending on the input and the stored pack. The
 * text and dialogMessage helpers are shared with other tests.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialTest {

    static String text(Home home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    static String dialogMessage() {
        // Reads the message of whichever dialog was shown last, so call it right after the action
        // that opens the dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogmessage)).getText().toString();
    }

    @Test
    public void keysBuildTheNumberAndDialWithoutPackLeadsToCredits() {
        // This static value, set before Home is created, becomes the initial number. It carries
        // over to later tests in the same process unless reset.
        RecyclerViewAdapter.phone = "+1555";
        Home home = HomeTest.openHome(1);
        assertEquals("+1555", text(home, R.id.editText));
        for (int key : new int[]{R.id.btn1, R.id.btn9, R.id.btnZero, R.id.btnStar, R.id.btnHash, R.id.btnDel}) {
            home.findViewById(key).performClick();
        }
        // Starting from +1555, the keys 1, 9, 0, * and # give +1555190*#, and delete then drops
        // the #.
        assertEquals("+1555190*", text(home, R.id.editText));

        home.findViewById(R.id.btnDial).performClick();
        assertEquals("you don't have any pack activated , please active at least one pack it's for free and try again", dialogMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.actionbtn).performClick();
        // Idling runs pending main-thread work, so the dismissal and tab switch have happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Without a pack, the dialog's action leads to the credits tab at index 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager_id)).getCurrentItem());
    }

    @Test
    public void countryCodeFollowsThePicker() {
        Home home = HomeTest.openHome(1);
        CountryCodePicker ccp = home.findViewById(R.id.ccp);
        // The code field mirrors the picker's selection and follows it when the country changes.
        assertEquals(ccp.getSelectedCountryCode(), text(home, R.id.ccode));
        ccp.setCountryForNameCode("IN");
        // India's code shows as bare digits, with no plus sign.
        assertEquals("91", text(home, R.id.ccode));
    }

    @Test
    public void emptyDialToastsAndDeleteStopsAtEmpty() {
        // A null phone leaves the field empty, so delete must cope with nothing to remove, and
        // dialing then only toasts.
        RecyclerViewAdapter.phone = null;
        Home home = HomeTest.openHome(1);
        home.findViewById(R.id.btnDel).performClick();
        home.findViewById(R.id.btnDial).performClick();
        assertEquals("Enter some digits", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialWithPackSaysNetworkIsBusyAndAddContactGoesToContacts() {
        // A stored active pack turns the dial result into the busy-network dialog.
        EarnCredit.setDefaults("active1", 2f, RuntimeEnvironment.getApplication());
        Home home = HomeTest.openHome(1);
        home.findViewById(R.id.btn5).performClick();
        home.findViewById(R.id.btnDial).performClick();
        assertEquals("network is busy ,we are unable to complete your call at this time, please try again later", dialogMessage());

        home.findViewById(R.id.add_contact).performClick();
        // The add-contact control moves the pager back to the contacts tab.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager_id)).getCurrentItem());
    }
}
