/*
 * Fills a contact list screen from the device's phone-number rows. Once READ_CONTACTS is granted,
 * getNumber walks the contacts provider and keeps one Contact per distinct number in lstContact,
 * and only then is a RecyclerViewAdapter built over that list and attached to the RecyclerView.
 * The same grant, load and attach sequence runs when the view is created and again from the
 * add-contacts button when the permission check fails. lstPhones is the seen-set that stops a
 * number from being added twice, and it lives as long as the fragment, so a later load appends
 * only numbers not already listed.
 */
package torroren.internationaltextforfree.app;

import agency.tango.android.avatarview.IImageLoader;
import agency.tango.android.avatarview.loader.PicassoLoader;
import agency.tango.android.avatarview.views.AvatarView;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.accountkit.internal.AccountKitController;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentContact extends Fragment {

    /**
     * Root view set in onCreateView; CallPermissions takes its context from here, so it needs
     * onCreateView to have run first.
     */
    View v;
    LinearLayout addcontact;
    FirebaseDatabase database;
    String DisplayName,Phone;
    AvatarView avatarView;
    IImageLoader imageLoader;
    public Drawable d;
    /**
     * lstContact is the adapter's backing list and lstPhones holds the numbers already added; both
     * grow only together in getNumber, so they always have the same length.
     */
    private List<Contact> lstContact = new ArrayList<>();
    private List<String> lstPhones = new ArrayList<>();
    private RecyclerView myrecyclerview;
    DatabaseReference myRef;
    /**
     * Stays 0 until getNumber has read at least one matching row, then becomes 1; nothing here
     * sets it back.
     */
    public int count =0;

    Fragment fragment = new FragmentCall();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.contact_fragment, container, false);
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("users");
        // Stores 1 under the "slider" key through EarnCredit's shared defaults each time the view
        // is created.
        EarnCredit.setDefaults("slider", 1f, v.getContext());



        avatarView = v.findViewById(R.id.avatar);
        myrecyclerview = v.findViewById(R.id.contact_recyclerview);

        // The handler overrides only onGranted, so without the grant this code neither loads
        // contacts nor sets an adapter.
        Permissions.check(v.getContext()/*context*/, Manifest.permission.READ_CONTACTS, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // getNumber must fill lstContact before the adapter is made, because the adapter
                // keeps this same list object and reads its size for getItemCount.
                getNumber();

                RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getContext(),lstContact, getActivity());
                myrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                myrecyclerview.setAdapter(recyclerViewAdapter);
            }
        });


        addcontact = v.findViewById(R.id.add_contacts);
        addcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the application context from AccountKitController rather than
                // this fragment's context; if the permission is already held, a click does
                // nothing.
                if (!checkContactsPermission()) {
                    CallPermissions();
                }
            }
        });


        return v;
    }

    /**
     * Repeats the grant, load and attach sequence; each grant builds a new adapter over the same
     * lstContact, which getNumber extends without clearing.
     */
    private void CallPermissions() {

        Permissions.check(v.getContext()/*context*/, Manifest.permission.READ_CONTACTS, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                getNumber();
                RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getContext(),lstContact, getActivity());
                myrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                myrecyclerview.setAdapter(recyclerViewAdapter);
            }
        });
    }




    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
    }

    /**
     * Returns true only for PERMISSION_GRANTED; any other result gives false.
     */
    private boolean checkContactsPermission() {
        int result = AccountKitController.getApplicationContext()
                .checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * Reads CONTACT_ID, name, photo id and number from each phone row and adds a Contact for every
     * number not seen before. DisplayName and Phone are fields, so after the loop they hold the
     * last row's values.
     */
    public void getNumber() {

        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
                ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Contactables.PHOTO_ID,
                ContactsContract.Data.DATA1};

        // The filter is built by concatenation: MIMETYPE must equal the phone item type and DATA1
        // must differ from the empty string. Under SQL comparison rules a NULL DATA1 also fails
        // the != test, so only phone rows with a non-blank number come back.
        String selectionClause = ContactsContract.CommonDataKinds.Contactables.MIMETYPE + " = '" +
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE+"'"+ " AND "+ ContactsContract.Data.DATA1 +"!='" + "'";


        // No sort order is given, so rows arrive in the provider's default order. When the result
        // is empty, moveToFirst returns false, the loop is skipped and count stays 0.
        Cursor cursor = getActivity().getContentResolver().query (ContactsContract.Data.CONTENT_URI, projection, selectionClause, null, null);
        if (cursor.moveToFirst()) {
            do {

                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID));
                DisplayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME));
                String  photo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_ID));
                Phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA1));

                // Opens the contact's photo by CONTACT_ID; the stream is null when the contact has
                // no photo, and then d keeps the value from an earlier contact.
                InputStream iStream =ContactsContract.Contacts.openContactPhotoInputStream(getActivity().getContentResolver(),
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id));
                if(iStream != null)
                {
                    Log.d("photo" ,"contact image is " + iStream);
                    Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                    // d is one field overwritten per contact, so after the loop it holds the last
                    // decoded photo; decodeStream returns null for data it cannot decode.
                    d = new BitmapDrawable(getResources(), bitmap);
                    Log.d("photo" ,"drawable photo is  " + d);
                    Log.d("photo","jane doe "+ bitmap);
                    try {
                        iStream.close();
                    } catch (IOException e) {
                        Log.d("photo", "photo stream not closed " + e);
                    }
                }

                // Numbers are compared as exact strings, so "0123 456" and "0123456" count as
                // different and the same phone written two ways gives two entries.
                if (lstPhones.contains(Phone)) {
                    Log.d("grade","not working ..................");
                } else {
                    Log.d("grade","working ..................");
                    HashMap<String, String> userMap = new HashMap<>();
                    userMap.put("phone", Phone);
                    userMap.put("name", DisplayName);
                    // Every Contact receives this fragment's single avatarView field rather than a
                    // view of its own.
                    lstContact.add(new Contact(DisplayName,Phone,avatarView));
                    lstPhones.add(Phone);
                }

                if (Phone != null) {
                    if (Phone.trim().length() > 0) {

                        if(Phone.startsWith("0")) {

                        }else if (Phone.startsWith("+")) {

                        }
                    }
                }

            } while (cursor.moveToNext());
            count =1;
        }
        cursor.close();

    }


    /**
     * Replaces the imageLoader field with a new PicassoLoader, has it load into the shared
     * avatarView with name as the last argument, and returns that same loader.
     */
    private IImageLoader imageLoader(String name) {
        imageLoader =new PicassoLoader();
        imageLoader.loadImage(avatarView, "android.graphics.Bitmap@1bffea94", name);

        return imageLoader;
    }

}
