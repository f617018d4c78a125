/*
 * Tests the contacts tab against a test provider registered under the real contacts authority, so
 * FragmentContact's queries reach it. The provider answers the data URI with three rows, two of
 * which repeat the same contact and number. It answers contact 2's photo URI with bytes that do
 * not decode as an image. Other tests use contactsWithPermission to reach a filled list.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import agency.tango.android.avatarview.AvatarPlaceholder;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The device's contacts, as the phone's contacts provider would answer FragmentContact. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Static, so the test can check after the fragment has read the cursor that it was closed.
         */
        static MatrixCursor rows;
        @Override public boolean onCreate() { return true; }
        /**
         * Routes on the URI alone and ignores selection, arguments and sort order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.equals(Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 2),
                    ContactsContract.Contacts.Photo.CONTENT_DIRECTORY))) {
                MatrixCursor photo = new MatrixCursor(projection);
                // These bytes cannot be decoded, so the row keeps its initials placeholder.
                photo.addRow(new Object[]{new byte[]{1, 2, 3}}); // a photo that cannot be decoded
                return photo;
            }
            // Any other URI gets null rather than an empty cursor.
            if (!uri.equals(ContactsContract.Data.CONTENT_URI)) {
                return null;
            }
            // The row values are positional. The fragment's projection must have four columns,
            // with id first, name second and number last, or addRow throws on the count mismatch.
            rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{1L, "Jane Doe", null, "+15550100"});
            rows.addRow(new Object[]{1L, "Jane Doe", null, "+15550100"});
            rows.addRow(new Object[]{2L, "john smith", null, "0600000000"});
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static RecyclerView contactsWithPermission() {
        // The provider is registered before Home is built, so the fragment's first query reaches
        // it. Granting READ_CONTACTS makes the fragment load the list instead of leaving it
        // without an adapter.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        return HomeTest.openHome(0).findViewById(R.id.contact_recyclerview);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes contact photos for real
    public void listsOneRowPerNumberWithNameAndInitials() {
        RecyclerView list = contactsWithPermission();
        // Three provider rows give two list rows, because the repeated id and number appear once.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(DeviceContacts.rows.isClosed());
        TextView name = list.getChildAt(1).findViewById(R.id.name_contact);
        assertEquals("john smith", name.getText().toString());
        // Contact 2's photo cannot be decoded, so its avatar stays an initials placeholder.
        assertTrue(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.avatar)).getDrawable() instanceof AvatarPlaceholder);
    }

    @Test
    public void withoutPermissionAddContactsAsksForIt() {
        Home home = HomeTest.openHome(0);
        RecyclerView list = home.findViewById(R.id.contact_recyclerview);
        // Without the permission no adapter is set, and the add-contacts control requests the
        // permission instead.
        assertNull(list.getAdapter());
        home.findViewById(R.id.add_contacts).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }
}
