/*
 * Draws a circular avatar: a filled circle as wide as the smaller side of its bounds, with white
 * upper-case initials centred on it, or a fallback string when the name is blank. The text is
 * worked out once in the constructor. The text size and positions are recomputed from the current
 * bounds on every draw, so the drawable scales to whatever bounds its host sets. Alpha and colour
 * filters are applied to both paints together.
 */
package agency.tango.android.avatarview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Drawable with the initials of a user name (or a default string when the name is empty) on a solid background.
 */
public class AvatarPlaceholder extends Drawable {

    private static final int DEFAULT_PLACEHOLDER_COLOR = Color.parseColor("#3F51B5");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String avatarText;

    public AvatarPlaceholder(String name, String defaultString) {
        this(name, DEFAULT_PLACEHOLDER_COLOR, defaultString);
    }

    public AvatarPlaceholder(String name, int backgroundColor, String defaultString) {
        avatarText = initials(name, defaultString);
        backgroundPaint.setColor(backgroundColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes the first letter of the first and last whitespace-separated words, so "ann bee cole"
     * gives "AC" and a one-word name gives one letter. A null, empty or all-whitespace name
     * returns defaultString as given, not upper-cased.
     */
    private static String initials(String name, String defaultString) {
        if (name == null || name.trim().isEmpty()) {
            return defaultString;
        }
        // Trimming first matters here: a leading space would make split return an empty first
        // element, and substring(0, 1) on it would throw.
        String[] words = name.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, backgroundPaint);
        // Text height is 40% of the smaller side, so 40x40 bounds give 16px text.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.4f);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // about half the glyph height and centres the text vertically on the circle.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(avatarText, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
