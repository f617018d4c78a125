/*
 * Tests the onboarding slider. It has three slides with one indicator dot each: the current dot
 * uses the highlight colour and the rest a transparent white. A start control stays hidden until
 * the last slide, then opens Home and finishes the slider.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Checks all three dots, so a wrong colour on a dot that is not current fails too.
     */
    private static void assertDots(MainSlider slider, int current) {
        LinearLayout dots = slider.findViewById(R.id.dotslayout);
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Colours are resolved from the slider's own resources, so the check follows whatever
            // values the app defines.
            int colour = slider.getResources().getColor(i == current ? R.color.colordots : R.color.colorTransparentWhite);
            assertEquals(colour, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void threeSlidesWithStartOnlyOnTheLastOpeningHome() {
        MainSlider slider = Robolectric.buildActivity(MainSlider.class).setup().get();
        ViewPager pager = slider.findViewById(R.id.slideviewpager);
        View start = slider.findViewById(R.id.startlayout);
        assertEquals(3, pager.getAdapter().getCount());
        assertDots(slider, 0);
        // The test expects INVISIBLE, not GONE, while the last slide is not shown.
        assertEquals(View.INVISIBLE, start.getVisibility());

        pager.setCurrentItem(1);
        assertDots(slider, 1);
        assertEquals(View.INVISIBLE, start.getVisibility());

        pager.setCurrentItem(2);
        // Idling lets the slider's page-change work reveal the start control before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertDots(slider, 2);
        assertEquals(View.VISIBLE, start.getVisibility());

        slider.findViewById(R.id.startbtn).performClick();
        // Start opens Home and finishes the slider, so the onboarding is not left on the back
        // stack.
        assertEquals(Home.class.getName(), shadowOf(slider).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slider.isFinishing());
    }
}
