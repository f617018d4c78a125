/*
 * Shows the user's credit balance and lets them spend it on two packs, using float values kept
 * through EarnCredit.getDefaults and setDefaults: "key1" holds the balance and "active1" the
 * purchase flag. When the view is created, a balance below 1 is reset to 5 and then shown through
 * updateTextView. The india and usa rows each compare the balance with a price, 87 and 59. With
 * enough credit a confirm dialog opens whose Yes button subtracts the price, refreshes the label
 * and sets "active1" to 2; otherwise a shortage dialog sends the user to EarnCredit.
 */
package torroren.internationaltextforfree.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

public class FragmentCredit extends Fragment {


    /**
     * Root view; updateTextView finds the balance label inside it, so it cannot be called before
     * onCreateView assigns it.
     */
    View v;
    LinearLayout OpenAds, india, privacy,usa;

    /**
     * myDialog shows the not-enough-credit message and buyDialog asks for confirmation. Both are
     * built once per onCreateView, and their texts and click listeners are rewritten on each click
     * of a pack row.
     */
    Dialog myDialog;
    Dialog buyDialog;

    public FragmentCredit() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.credit_fragment, container, false);



        // A stored balance under 1, such as 0.5, is replaced by 5; a balance of 1 or more is kept.
        // For example, 0.5 becomes 5f, Float.toString gives "5.0", and the label shows "5".
        if (EarnCredit.getDefaults("key1", v.getContext()) < 1) {
            EarnCredit.setDefaults("key1", 5f, v.getContext());
            updateTextView(Float.valueOf(EarnCredit.getDefaults("key1", v.getContext())).toString());
        } else {
            updateTextView(Float.valueOf(EarnCredit.getDefaults("key1", v.getContext())).toString());
        }




        myDialog = new Dialog(v.getContext());
        myDialog.setContentView(R.layout.creditdialog);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        buyDialog = new Dialog(v.getContext());
        buyDialog.setContentView(R.layout.buy_dialog);
        buyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Shows the balance again after the dialogs are built; nothing between the two calls
        // changes the stored value.
        updateTextView(Float.toString(EarnCredit.getDefaults("key1", v.getContext())));



        OpenAds = v.findViewById(R.id.OpenAds);
        india = v.findViewById(R.id.india);
        usa = v.findViewById(R.id.usa);
        privacy = v.findViewById(R.id.privacy);

        OpenAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EarnCredit.class);
                startActivity(intent);
                // Finishing the host activity after starting EarnCredit removes it from the back
                // stack, so going back from EarnCredit does not return to it.
                getActivity().finish();

            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://sites.google.com/view/freesmsapp"));
                startActivity(i);


            }
        });

        india.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Checks the stored balance, not the label text, against the price of 87; a
                // balance of exactly 87 qualifies.
                if (EarnCredit.getDefaults("key1", view.getContext()) >= 87) {


                    TextView title =  buyDialog.findViewById(R.id.title);
                    title.setText("Checking");

                    TextView message =  buyDialog.findViewById(R.id.dialogmessage);
                    message.setText("Please Click YES In Order To " + "Activate unlimited SMS Worldwide pack " + "For 87 Credits Or NO To Reject");

                    Button actiobtn =  buyDialog.findViewById(R.id.actionbtn);
                    actiobtn.setText("Yes");
                    Button nobtn =  buyDialog.findViewById(R.id.nobutton);
                    nobtn.setText("No");

                    buyDialog.show();

                    // This listener is replaced on every click of a pack row, and the usa row
                    // reuses buyDialog with 59, so Yes applies the price of whichever row opened
                    // the dialog last.
                    actiobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Reads the balance again when Yes is pressed and stores it minus 87;
                            // for example, 100 becomes 13, which the label then shows as "13".
                            EarnCredit.setDefaults("key1", EarnCredit.getDefaults("key1", view.getContext())-87, view.getContext());
                            updateTextView(Float.valueOf(EarnCredit.getDefaults("key1", view.getContext())).toString());
                            // Marks a pack as bought by storing 2 under "active1"; both packs
                            // write the same key and value.
                            EarnCredit.setDefaults("active1", 2f, view.getContext());
                            buyDialog.dismiss();

                        }
                    });

                    nobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buyDialog.dismiss();

                        }
                    });






                }else {

                    // Reuses the creditdialog layout with new title and message; only the action
                    // button is relabelled and wired here.
                    TextView title =  myDialog.findViewById(R.id.title);
                    title.setText("Ops!");

                    TextView message =  myDialog.findViewById(R.id.dialogmessage);
                    message.setText("Ops! sorry we are enable to manage your order. you need 87 credits to activate this offre please try to collect more credits for free by watching ads and try again");

                    Button actiobtn =  myDialog.findViewById(R.id.actionbtn);
                    actiobtn.setText("get free credits");

                    myDialog.show();

                    actiobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myDialog.dismiss();
                            Intent intent = new Intent(getActivity(), EarnCredit.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });


                }
            }
        });




        usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same flow as the india row with 59 in place of 87: a balance of 59 or more opens
                // the confirmation, and anything less opens the shortage dialog.
                if (EarnCredit.getDefaults("key1", view.getContext()) >= 59) {


                    TextView title =  buyDialog.findViewById(R.id.title);
                    title.setText("Checking");

                    TextView message =  buyDialog.findViewById(R.id.dialogmessage);
                    message.setText("Please Click YES In Order To " + "Activate unlimited SMS Worldwide pack " + "For 59 Credits Or NO To Reject");

                    Button actiobtn =  buyDialog.findViewById(R.id.actionbtn);
                    actiobtn.setText("Yes");
                    Button nobtn =  buyDialog.findViewById(R.id.nobutton);
                    nobtn.setText("No");

                    buyDialog.show();

                    actiobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // For example, a balance of 60 becomes 1 after this pack.
                            EarnCredit.setDefaults("key1", EarnCredit.getDefaults("key1", view.getContext())-59, view.getContext());
                            updateTextView(Float.valueOf(EarnCredit.getDefaults("key1", view.getContext())).toString());
                            EarnCredit.setDefaults("active1", 2f, view.getContext());
                            buyDialog.dismiss();

                        }
                    });

                    nobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buyDialog.dismiss();

                        }
                    });






                }else {

                    TextView title =  myDialog.findViewById(R.id.title);
                    title.setText("Ops!");

                    TextView message =  myDialog.findViewById(R.id.dialogmessage);
                    message.setText("Ops! sorry we are enable to manage your order. you need 59 credits to activate this offre please try to collect more credits for free by watching ads and try again");

                    Button actiobtn =  myDialog.findViewById(R.id.actionbtn);
                    actiobtn.setText("get free credits");

                    myDialog.show();

                    actiobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myDialog.dismiss();
                            Intent intent = new Intent(getActivity(), EarnCredit.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });


                }

            }
        });







        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each time the fragment becomes visible, detaching and reattaching it destroys and rebuilds
     * its view, so onCreateView runs again and the label shows the latest stored balance.
     */
    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
        if (visible)
        {
            Log.d("visible", "its visible");
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    /**
     * The string is parsed back to a float, and Float.valueOf throws NumberFormatException if it
     * is not numeric. The callers here pass Float.toString output such as "12.0", which displays
     * as "12".
     */
    public void updateTextView(String toThis) {
        TextView textView = v.findViewById(R.id.bal);
        textView.setText(new DecimalFormat("##.##").format(Float.valueOf(toThis))); // shows at most two digits after the decimal point
    }


}
