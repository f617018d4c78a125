/*
 * Exercises the chat screen as it is reached from a contact row. The test taps the SMS control of
 * the second listed contact and checks that Home started ChatBox. It then builds ChatBox from that
 * same intent, so the intent's extras reach the activity. The send helper types into the input
 * row, taps send and returns the message of the dialog that follows. A value stored under active1
 * marks a pack as active, which changes the dialog text.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ChatBox openChatWithSecondContact() {
        // Reuses the contacts setup, which registers the test contacts provider and grants the
        // read permission before opening Home on its first tab.
        RecyclerView list = ContactsTest.contactsWithPermission();
        Home home = (Home) list.getContext();
        // Child 1 is the second list row. The provider's first two rows are the same contact and
        // show as one row, so this row holds the provider's third contact.
        list.getChildAt(1).findViewById(R.id.contact_sms).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatBox.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(ChatBox.class, chat).setup().get();
    }

    private String send(ChatBox chat, String text) {
        // The input row is addressed by child position, with the text field first and the send
        // control second, so reordering that layout breaks this helper.
        LinearLayout input = chat.findViewById(R.id.input);
        ((EditText) input.getChildAt(0)).setText(text);
        input.getChildAt(1).performClick();
        // Sending is expected to clear the field before the dialog is read.
        assertEquals("", ((EditText) input.getChildAt(0)).getText().toString());
        return DialTest.dialogMessage();
    }

    @Test
    public void contactOpensChatTitledWithNameAndPhone() {
        ChatBox chat = openChatWithSecondContact();
        Toolbar toolbar = chat.findViewById(R.id.action_bar);
        // The title and subtitle carry the name and number of the tapped row.
        assertEquals("john smith", toolbar.getTitle().toString());
        assertEquals("0600000000", toolbar.getSubtitle().toString());

        // The navigation control is found by type among the toolbar's children rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(Home.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // Leaving the chat both starts Home and finishes ChatBox.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void sendingTellsWhetherAPackIsActive() {
        ChatBox chat = openChatWithSecondContact();
        assertEquals("you don't have any pack activated , please active at least one pack it's for free and try again", send(chat, "hi"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's action button is expected to dismiss it.
        dialog.findViewById(R.id.actionbtn).performClick();
        assertFalse(dialog.isShowing());

        // With a pack stored as active, the same send shows the busy-network text instead.
        EarnCredit.setDefaults("active1", 2f, RuntimeEnvironment.getApplication());
        assertEquals("network is busy ,we are unable to send your sms at this time, please try again later", send(chat, "hello"));

        // The back key also returns to Home.
        chat.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
