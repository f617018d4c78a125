/*
 * Builds the two name-based loadImage overloads on top of the three-argument one that subclasses
 * supply, wrapping the user name, optional color and a default placeholder string into an
 * AvatarPlaceholder.
 */
package agency.tango.android.avatarview;

import agency.tango.android.avatarview.views.AvatarView;

import androidx.annotation.NonNull;

/**
 * IImageLoader abstract class that provides ability to set default text placeholder string.
 */
public abstract class ImageLoaderBase implements IImageLoader {

    /**
     * Set only by a constructor, "-" unless one is given, so every placeholder this loader builds
     * shares the same default string.
     */
    private String defaultPlaceholderString;

    public ImageLoaderBase() {
        defaultPlaceholderString = "-";
    }

    public ImageLoaderBase(String defaultPlaceholderString) {
        this.defaultPlaceholderString = defaultPlaceholderString;
    }

    @Override
    public void loadImage(@NonNull AvatarView imageView, String imageUrlString, String userName) {
        loadImage(imageView, new AvatarPlaceholder(userName, defaultPlaceholderString), imageUrlString);
    }

    @Override
    public void loadImage(@NonNull AvatarView imageView, String imageUrlString, String userName, int placeholderColor) {
        loadImage(imageView, new AvatarPlaceholder(userName, placeholderColor, defaultPlaceholderString), imageUrlString);
    }
}
