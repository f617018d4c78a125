/*
 * Feeds the three onboarding slides to a pager. Each slide is inflated from one layout and filled
 * with the heading and the description at the same index of two parallel arrays.
 */
package torroren.internationaltextforfree.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class SliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    public String[] slide_headings = {"Free SMS", "Free Calls", "Free Credits"};

    public String[] slide_descs = {
            "Send texts to any number in the world for free",
            "Call any phone worldwide with the credits you collect",
            "Watch short ads to earn credits and activate your packs"
    };

    @Override
    public int getCount() {
        // The page count follows the headings array, so the descriptions array needs at least as
        // many entries.
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added explicitly, so the view joins the
        // container exactly once and can be returned as the key.
        View view = layoutInflater.inflate(R.layout.slide_layout, container, false);

        TextView slideHeading = view.findViewById(R.id.slide_heading);
        TextView slideDescription = view.findViewById(R.id.slide_desc);

        slideHeading.setText(slide_headings[position]);
        slideDescription.setText(slide_descs[position]);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so removing it undoes the addView in instantiateItem.
        container.removeView((View) object);
    }
}
