/*
 * Inflates the test_fragment layout and wires its new-SMS icon to select the first tab of the host
 * activity's TabLayout, and registers a click listener on the welcome row.
 */
package torroren.internationaltextforfree.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

public class FragmentTest extends Fragment {

    View v;
    ImageView newsms;
    public FragmentTest() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.test_fragment, container, false);

        newsms = v.findViewById(R.id.new_sms_icon);

        newsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The TabLayout is looked up in the activity, not in this fragment's view, so the
                // host must contain tabalayout_id with at least one tab, or getTabAt(0) returns
                // null.
                TabLayout tabLayout = getActivity().findViewById(R.id.tabalayout_id);
                tabLayout.getTabAt(0).select();


            }
        });




        LinearLayout ringerWel = v.findViewById(R.id.RingerWelcome);
        ringerWel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });







        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
    }




}
