/*
 * Shows a conversation screen for the contact whose name and phone sit in RecyclerViewAdapter's
 * static fields, putting them in the toolbar title and subtitle. Text submitted through
 * MessageInput only leads to a dialog. The float preference "active1", read through EarnCredit's
 * shared-preference helpers, picks the message: a busy-network message when it equals 2, and a
 * no-pack message otherwise. One Dialog built from the credit layout is created in onCreate and
 * reused, with its title, message and button text rewritten on each submit. Both the toolbar arrow
 * and the system back key start Home and finish this activity.
 */
package torroren.internationaltextforfree.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.stfalcon.chatkit.messages.MessageInput;

public class ChatBox extends AppCompatActivity
{
    Toolbar toolbar;
    RecyclerViewAdapter.MyViewHolder vHolder;
    Dialog myDialog;
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_box);
        // setSupportActionBar must run before the getSupportActionBar() calls below, since the
        // title and home-as-up settings act on the bar installed here.
        toolbar    = this.findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(RecyclerViewAdapter.name);
        myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.creditdialog);
        // A transparent window background lets the credit layout's own shape show instead of the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        toolbar.setSubtitle(RecyclerViewAdapter.phone);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.backicon3));
        // The arrow opens a fresh Home activity and finishes this one, matching onBackPressed,
        // instead of popping the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Log.d("back","back is done");
                Intent intent = new Intent(getApplicationContext(), Home.class);
                startActivity(intent);
                finish();

            }
        });
        MessageInput messageInput = findViewById(R.id.input);
        messageInput.setInputListener(new MessageInput.InputListener() {
            @Override
            public boolean onSubmit(CharSequence input) {

                // getDefaults returns 0 when "active1" was never stored, so such a user lands in
                // the else branch; only an exact 2f picks this branch.
                if (EarnCredit.getDefaults("active1",getApplicationContext()) == 2f) {


                    Log.d("keyy","activeee "+EarnCredit.getDefaults("active1",getApplicationContext()));
                    TextView txt = myDialog.findViewById(R.id.title);
                    txt.setText("Ops!");
                    TextView txtt = myDialog.findViewById(R.id.dialogmessage);
                    txtt.setText("network is busy ,we are unable to send your sms at this time, please try again later");
                    Button btnn = myDialog.findViewById(R.id.actionbtn);
                    btnn.setText("OK");
                    EarnCredit.setDefaults("active1", 2f, getApplicationContext());

                    myDialog.show();
                    // Setting the listener on each submit replaces the previous one on the shared
                    // button, so only one dismiss handler is attached at a time.
                    btnn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            myDialog.dismiss();

                        }
                    });

                } else {
                    Log.d("keyy","not activeee "+EarnCredit.getDefaults("active1",getApplicationContext()));

                    TextView txt = myDialog.findViewById(R.id.title);
                    txt.setText("Ops!");
                    TextView txtt = myDialog.findViewById(R.id.dialogmessage);
                    txtt.setText("you don't have any pack activated , please active at least one pack it's for free and try again");
                    Button btnn = myDialog.findViewById(R.id.actionbtn);
                    btnn.setText("OK");



                    myDialog.show();
                    btnn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            myDialog.dismiss();

                        }
                    });

                }

                Log.d("chat","Validate Message"+RecyclerViewAdapter.name+" phone = "+RecyclerViewAdapter.phone);
                // Returning true reports the input as accepted to MessageInput, which clears the
                // typed text.
                return true;
            }
        });


    }

    /**
     * Lets a caller replace the title and subtitle set in onCreate; it relies on onCreate having
     * installed the toolbar first.
     */
    public void ToolbarInfo(String name, String phone)
    {
        getSupportActionBar().setTitle(name);
        toolbar.setSubtitle(phone);

    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(getApplicationContext(), Home.class);
        startActivity(intent);
        finish();
    }

}
