package agency.tango.android.avatarview;

import agency.tango.android.avatarview.views.AvatarView;

import androidx.annotation.NonNull;

/**
 * Contract for filling an AvatarView: an image from a URL, or a generated placeholder when the URL
 * is null or loading fails.
 */
public interface IImageLoader {

    /**
     * Loads an image through given loader from given imageUrlString source.
     * In case the imageUrlString is null or loading fails this should be replaced by placeholder that given avatarPlaceholder describes.
     *
     * @param imageView          - target AvatarView that image should be loaded into
     * @param avatarPlaceholder  - placeholder that should be set on given AvatarView until image is fetched or if loading image fails
     * @param imageUrlString     - URL of image that should be loaded
     */
    void loadImage(@NonNull AvatarView imageView, @NonNull AvatarPlaceholder avatarPlaceholder, String imageUrlString);

    /**
     * Same as the four-argument overload, without choosing a placeholder color; initials still
     * come from userName.
     */
    void loadImage(@NonNull AvatarView imageView, String imageUrlString, String userName);

    /**
     * If imageUrlString is null or loading fails - default placeholder with given initials on given background will be set in given AvatarView.
     *
     * @see IImageLoader#loadImage(AvatarView, AvatarPlaceholder, String)
     *
     * @param imageView         - target AvatarView that image should be loaded into
     * @param imageUrlString    - URL of image that should be loaded
     * @param userName          - string from which user's initials should be generated that should be set on AvatarView as placeholder
     * @param placeholderColor  - background color of placeholder that should be set on given AvatarView
     */
    void loadImage(@NonNull AvatarView imageView, String imageUrlString, String userName, int placeholderColor);
}
