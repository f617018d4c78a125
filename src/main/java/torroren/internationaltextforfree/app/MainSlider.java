/*
 * Runs a full-screen intro pager: SliderAdapter supplies the pages, a row of dot TextViews marks
 * the current page, and the start control appears only on the last dot's page. On each page change
 * the listener rebuilds the dots through addDots, then shows or hides startLayout based on the
 * selected index. Tapping the start button opens Home and finishes this activity.
 */
package torroren.internationaltextforfree.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class MainSlider extends AppCompatActivity {
    private ViewPager mSlideViewPager;
    private LinearLayout mDotLayout;

    private TextView[] mDots;
    private int currentpager;
    TextView startBtn;
    LinearLayout startLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // ahead of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_slider);

        startBtn = findViewById(R.id.startbtn);
        startLayout = findViewById(R.id.startlayout);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Home.class);
                startActivity(intent);
                finish();
            }
        });


        mSlideViewPager = findViewById(R.id.slideviewpager);
        mDotLayout = findViewById(R.id.dotslayout);

        SliderAdapter sliderAdapter = new SliderAdapter(this);

        mSlideViewPager.setAdapter(sliderAdapter);
        addDots(0);

        mSlideViewPager.addOnPageChangeListener(viewListener);
    }



    public void addDots(int position) {

        // The dot count is fixed at 3, so a position of 3 or more makes mDots[position] throw
        // ArrayIndexOutOfBoundsException.
        mDots = new TextView[3];
        // Clearing first keeps the row at exactly three dots instead of adding three more on every
        // page change.
        mDotLayout.removeAllViews();
        for (int i=0; i<mDots.length; i++) {
            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.colorTransparentWhite));

            mDotLayout.addView(mDots[i]);
        }

        if(mDots.length > 0) {
            // Only the dot at position gets the highlight colour; the others keep the translucent
            // white set in the loop.
            mDots[position].setTextColor(getResources().getColor(R.color.colordots));
        }

    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            addDots(i);

            currentpager = i;

            // With three dots, the last index is 2: pages 0 and 1 hide and disable startLayout,
            // and page 2 shows and enables it. onPageSelected does not fire for the first page
            // shown, so until a swipe startLayout keeps the state from its layout.
            if (currentpager ==0) {
                startLayout.setEnabled(false);
                startLayout.setVisibility(View.INVISIBLE);
            }else if (currentpager == mDots.length-1) {
                startLayout.setEnabled(true);
                startLayout.setVisibility(View.VISIBLE);
            }  else {
                startLayout.setEnabled(false);
                startLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
