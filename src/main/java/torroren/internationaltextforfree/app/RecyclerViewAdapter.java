/*
 * Binds a list of Contact objects to item_contact rows, each showing the name and an AvatarView
 * filled through a PicassoLoader owned by its holder. Clicks pass the chosen contact on through
 * the static name and phone fields: tapping a row only records them, while tapping its SMS icon
 * records them, starts ChatBox and finishes the current activity. The list is kept by reference,
 * and getItemCount reads its size on every call.
 */
package torroren.internationaltextforfree.app;

import agency.tango.android.avatarview.IImageLoader;
import agency.tango.android.avatarview.loader.PicassoLoader;
import agency.tango.android.avatarview.views.AvatarView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    Context mContext ;
    List<Contact> mData ;
    Dialog myDialog ;
    public FragmentActivity activity;
    /**
     * Static, so the values outlive this adapter and are shared by every instance; they hold
     * whichever contact was clicked last.
     */
    public static String name,phone,done;
    public static boolean ClickSign;
    FragmentManager fragmentManager;
    public ImageView contact_sms;
    private FragmentActivity myContextt;
    private FragmentAListener listener;


    public RecyclerViewAdapter(Context mContext, List<Contact> mData, FragmentActivity activity) {
        this.mContext = mContext;
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact,parent,false);
        final MyViewHolder vHolder = new MyViewHolder(view);

        // Init dialog
        myDialog = new Dialog(mContext);
        // myDialog is replaced by a new Dialog for every view holder created, so it refers to the
        // one made most recently.
        myDialog.setContentView(R.layout.creditdialog);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        vHolder.item_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than when the holder is created, so a
                // recycled holder reports the row it shows now. During layout changes
                // getAdapterPosition returns NO_POSITION (-1), which mData.get does not accept.
                name = mData.get(vHolder.getAdapterPosition()).getName();
                phone = mData.get(vHolder.getAdapterPosition()).getPhone();
            }
        });

        // contact_sms is a field overwritten for each holder, but each listener captures its own
        // vHolder, so clicks still resolve to the right row.
        contact_sms = vHolder.item_contact.findViewById(R.id.contact_sms);
        contact_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name = mData.get(vHolder.getAdapterPosition()).getName();
                phone = mData.get(vHolder.getAdapterPosition()).getPhone();

                Intent intent = new Intent(mContext,ChatBox.class);
                // mContext must be an Activity for the cast below to succeed; finishing it means
                // going back from ChatBox does not return to this list.
                mContext.startActivity(intent);
                ((Activity)mContext).finish();

                Log.d("btn","call button click " + name);

            }
        });






        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_name.setText(mData.get(position).getName());
        // Every row receives the same fixed image address, and rows differ only in the contact
        // name passed with it.
        holder.imageLoader.loadImage(holder.img, "http://exaple.com/explenbo.png", mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it finds the row layout, name label and
     * avatar once for each inflated view.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_phone;
        private AvatarView img;
        IImageLoader imageLoader =new PicassoLoader();
        private LinearLayout item_contact;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            item_contact = itemView.findViewById(R.id.contact_item_id) ;
            tv_name = itemView.findViewById(R.id.name_contact);
            img = itemView.findViewById(R.id.avatar);


        }
    }

    public interface FragmentAListener {
        void onInputASent(CharSequence input);
    }




}
