/*
 * Builds the main screen as a tab strip over a swipeable pager with four pages, in this order:
 * contacts, call, credits and messages. The nested adapter keeps fragments and titles in two
 * parallel lists, filled by AddFragment. The tab layout takes its labels from getPageTitle once it
 * is linked to the pager.
 */
package torroren.internationaltextforfree.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        tabLayout = findViewById(R.id.tabalayout_id);
        viewPager = findViewById(R.id.viewpager_id);

        // Fragments must be added before setAdapter, and tab positions 0 to 3 follow the order in
        // which they are added.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.AddFragment(new FragmentContact(), "Contacts");
        adapter.AddFragment(new FragmentCall(), "Call");
        adapter.AddFragment(new FragmentCredit(), "Credits");
        adapter.AddFragment(new FragmentTest(), "Messages");

        viewPager.setAdapter(adapter);
        // Linking after setAdapter lets the tab layout build one tab per page from the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Static, so it holds no reference to the activity and needs only the fragment manager.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> lstFragment = new ArrayList<>();
        private final List<String> lstTitles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return lstFragment.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles list. AddFragment keeps both lists the same length,
            // so this equals the number of fragments.
            return lstTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return lstTitles.get(position);
        }

        /**
         * Appends to both lists together, so an index refers to the same page in each.
         */
        public void AddFragment(Fragment fragment, String title) {
            lstFragment.add(fragment);
            lstTitles.add(title);
        }
    }
}
