/*
 * Checks placeholder avatars in two ways: through an image loader and by building them directly. A
 * name yields an AvatarPlaceholder whose drawn text is the initials. An empty name falls back to
 * the loader's default string. A given colour fills the circle. Native graphics mode lets the test
 * read drawn pixels back.
 */
package torroren.internationaltextforfree.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import agency.tango.android.avatarview.AvatarPlaceholder;
import agency.tango.android.avatarview.loader.PicassoLoader;
import agency.tango.android.avatarview.views.AvatarView;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    /** What a placeholder writes when drawn. */
    private static String textOf(Drawable placeholder) {
        // Overrides drawText on a canvas over a 40x40 bitmap, so the result is exactly the strings
        // the drawable passes to drawText, joined together.
        final StringBuilder drawn = new StringBuilder();
        placeholder.setBounds(0, 0, 40, 40);
        placeholder.draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loaderSetsPlaceholderWithInitialsOrDefaultInGivenColour() {
        AvatarView view = new AvatarView(Robolectric.buildActivity(Home.class).get(), null);
        new PicassoLoader().loadImage(view, "http://example.invalid/a.png", "jane  doe");
        assertTrue(view.getDrawable() instanceof AvatarPlaceholder);
        // The double space in the name still gives two initials, because the name is split on runs
        // of whitespace.
        assertEquals("JD", textOf(view.getDrawable()));

        new PicassoLoader("?").loadImage(view, "http://example.invalid/a.png", "", Color.RED);
        assertEquals("?", textOf(view.getDrawable()));
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.getDrawable().draw(new Canvas(drawn));
        // Pixel (20,5) lies inside the circle of radius 20 centred at (20,20) but above the
        // roughly 16px text, so it shows only the background colour.
        assertEquals(Color.RED, drawn.getPixel(20, 5));

        assertEquals("-", textOf(new AvatarPlaceholder(null, "-")));
        // Three words give the first and last initials and skip the middle one.
        assertEquals("AC", textOf(new AvatarPlaceholder("ann bee cole", Color.BLUE, "-")));
    }
}
