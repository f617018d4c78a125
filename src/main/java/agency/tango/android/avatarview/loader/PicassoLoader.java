/*
 * Implements the one abstract loading step with Picasso, and the name-based overloads inherited
 * from ImageLoaderBase funnel into it.
 */
package agency.tango.android.avatarview.loader;

import agency.tango.android.avatarview.AvatarPlaceholder;
import agency.tango.android.avatarview.ImageLoaderBase;
import agency.tango.android.avatarview.views.AvatarView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

/**
 * Basic ImageLoader implementation using Picasso library to load image.
 */
public class PicassoLoader extends ImageLoaderBase {

    /**
     * Implicitly calls the base no-argument constructor, so placeholders default to "-".
     */
    public PicassoLoader() {}

    public PicassoLoader(String defaultPlaceholderString) {
        super(defaultPlaceholderString);
    }

    @Override
    public void loadImage(@NonNull AvatarView imageView, @NonNull AvatarPlaceholder avatarPlaceholder, String imageUrlString) {
        // The placeholder is passed as a Drawable, and fit() resizes the loaded image to the
        // view's measured bounds.
        Picasso.with(imageView.getContext())
                .load(imageUrlString)
                .placeholder(avatarPlaceholder)
                .fit()
                .into(imageView);
    }
}
