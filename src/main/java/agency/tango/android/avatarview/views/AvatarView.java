package agency.tango.android.avatarview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that layouts hold for an avatar; image loaders fill it with a picture or an AvatarPlaceholder.
 */
public class AvatarView extends ImageView {

    /**
     * Only this constructor exists. The tests pass a null AttributeSet.
     */
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
