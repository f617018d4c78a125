package torroren.internationaltextforfree.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does what Android's launcher does (MAIN/LAUNCHER intent, MainSlider created, started,
 * resumed and visible) and writes a picture of the screen to target/MainSlider.png.
 * Not in the default test run: `mvn -q test -Dtest=LaunchMainSlider`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMainSlider {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainSlider activity = Robolectric.buildActivity(MainSlider.class, launcher).setup().get();
        // The looper runs so posted layout work finishes and the decor view has a size.
        // createBitmap throws on a width or height of 0.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream does not create target/
        // if it is missing.
        try (FileOutputStream out = new FileOutputStream("target/MainSlider.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/MainSlider.png");
    }
}
