/*
 * Builds a dial-pad tab whose digit, star and hash keys append to an EditText prefilled with
 * RecyclerViewAdapter.phone. A country-code picker sits next to it, and its selected code is
 * mirrored into a label. With digits entered, the dial key shows the shared credit dialog, chosen
 * by the "active1" preference read through EarnCredit. That dialog either reports a busy network
 * (value 2) or offers to switch to the tab at index 2. Creating the view also sets the "key1"
 * balance to 5 when it is below 1, as EarnCredit does, and the fragment detaches and reattaches
 * itself whenever it becomes visible so the view is rebuilt.
 */
package torroren.internationaltextforfree.app;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.accountkit.internal.AccountKitController;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

public class FragmentCall extends Fragment {
    Dialog myDialog;
    ImageView addContact ;
    EditText screen;
    CountryCodePicker ccp;
    TextView countryCode;
    View rootView ;
    LinearLayout baltextlayout ;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {

        rootView = inflater.inflate(R.layout.call_fragment, container, false);

        // Same first-run rule as EarnCredit: any balance below 1, including the 0 read for a
        // missing key, becomes 5.
        if  (EarnCredit.getDefaults("key1",rootView.getContext())<1) {
            EarnCredit.setDefaults("key1", 5f, rootView.getContext());
        }
        // One dialog is built per view creation and reused for every dial attempt, with its texts
        // rewritten each time.
        myDialog = new Dialog(rootView.getContext());
        myDialog.setContentView(R.layout.creditdialog);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        addContact = rootView.findViewById(R.id.add_contact);
        addContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Selects tab 0 of the host activity's TabLayout, which needs the fragment
                // attached so getActivity() can find it.
                TabLayout tb = getActivity().findViewById(R.id.tabalayout_id) ;
                tb.getTabAt(0).select();

            }
        });
        ccp = rootView.findViewById(R.id.ccp);
        countryCode = rootView.findViewById(R.id.ccode);
        // The label is filled once with the picker's current code and then kept in step by the
        // change listener.
        countryCode.setText(ccp.getSelectedCountryCode());
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                countryCode.setText(ccp.getSelectedCountryCode());
            }
        });

        Log.d("ccp",ccp.getSelectedCountryCode());

        screen = rootView.findViewById(R.id.editText) ;
        // The number comes from a static field, so it shows whichever contact was last stored
        // there; rebuilding the view on each visible switch picks up a newer value.
        screen.setText(RecyclerViewAdapter.phone);
        initializeView();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Log.d("visible","its visible");
            // Detaching and reattaching in one transaction recreates this fragment's view, so
            // onCreateView runs again and re-reads the phone and balance.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
       // ccp is assigned in onCreateView, which runs before onResume, so it is set by the time
       // this logs.
       Log.d("ccp",ccp.getSelectedCountryCode()+"rrr");

    }

    private void initializeView() {
        // Every id listed here must exist in call_fragment, because a missing view would make
        // setOnClickListener fail; all keys share mDialPadListener.
        int[] buttonIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnDial, R.id.btnDel, R.id.btnStar, R.id.btnZero, R.id.btnHash};

        for (int id : buttonIds) {
            rootView.findViewById(id).setOnClickListener(mDialPadListener);
        }
    }

    private boolean checkCallPermission() {
        // Checks whether this app holds CALL_PHONE through the application context from
        // AccountKitController; true only on PERMISSION_GRANTED.
        int result = AccountKitController.getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE);
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    /**
     * Appends at the end of the text rather than at the cursor, so each key adds one character on
     * the right.
     */
    public void display(String value) {
        screen.append(value);
    }

    public void updateTextView(String tex) {

    }

    private View.OnClickListener mDialPadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener dispatches on the view id, and each case ends with break, so exactly
            // one case runs per tap.
            switch (v.getId()) {
                case R.id.btn1:
                    display("1");
                    break;

                case R.id.btn2:
                    display("2");
                    break;

                case R.id.btn3:
                    display("3");
                    break;

                case R.id.btn4:
                    display("4");
                    break;

                case R.id.btn5:
                    display("5");

                    break;

                case R.id.btn6:
                    display("6");
                    break;

                case R.id.btn7:
                    display("7");
                    break;
                case R.id.btn8:
                    display("8");
                    break;

                case R.id.btn9:
                    display("9");
                    break;

                case R.id.btnDial:
                    // An empty field only shows a toast; any text, even a lone "*" or the
                    // prefilled number, goes on to the dialog.
                    if (screen.getText().toString().isEmpty()) {
                        Toast.makeText(AccountKitController.getApplicationContext(), "Enter some digits", Toast.LENGTH_SHORT).show();
                    } else
                        {
                        // Exactly 2f in "active1" selects the busy message; anything else,
                        // including the 0 for a missing key, selects the no-pack message.
                        if (EarnCredit.getDefaults("active1",v.getContext()) == 2f) {


                            Log.d("keyy","activeee "+EarnCredit.getDefaults("active1",v.getContext()));
                            TextView txt = myDialog.findViewById(R.id.title);
                            txt.setText("Ops!");
                            TextView txtt = myDialog.findViewById(R.id.dialogmessage);
                            txtt.setText("network is busy ,we are unable to complete your call at this time, please try again later");
                            Button btnn = myDialog.findViewById(R.id.actionbtn);
                            btnn.setText("OK");
                            EarnCredit.setDefaults("active1", 2f, v.getContext());

                            myDialog.show();
                            // The shared button's listener is replaced on every dial: after a busy
                            // dialog the button only dismisses, and after a no-pack dialog it also
                            // switches tabs.
                            btnn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                    myDialog.dismiss();

                                }
                            });

                        } else {
                            Log.d("keyy","not activeee "+EarnCredit.getDefaults("active1",v.getContext()));

                            TextView txt = myDialog.findViewById(R.id.title);
                            txt.setText("Ops!");
                            TextView txtt = myDialog.findViewById(R.id.dialogmessage);
                            txtt.setText("you don't have any pack activated , please active at least one pack it's for free and try again");
                            Button btnn = myDialog.findViewById(R.id.actionbtn);
                            btnn.setText("active for free");



                            myDialog.show();
                            // Dismisses the dialog first, then selects tab index 2 of the host
                            // TabLayout.
                            btnn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                    myDialog.dismiss();
                                    TabLayout tb = getActivity().findViewById(R.id.tabalayout_id) ;
                                    tb.getTabAt(2).select();

                                }
                            });

                        }


                    }
                    break;

                case R.id.btnDel:

                    // Removes the last character only when there is one; e.g. "123" becomes "12",
                    // and an empty field is left alone.
                    if (screen.getText().toString().length() >= 1) {
                        String text = screen.getText().toString().substring(0, screen.getText().toString().length() - 1);
                        screen.setText(text);
                    }
                    break;

                case R.id.btnStar:
                    display("*");
                    break;

                case R.id.btnZero:
                    display("0");
                    break;

                case R.id.btnHash:
                    display("#");
                    break;
            }
        }
    };
}
