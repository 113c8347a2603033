package app.device.sensors;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Abstraction for loading/removing banner images in a container.
 */
public interface BannerLoader {
    /**
     * Loads and displays a banner image in the specified container.
     *
     * @param context Context
     * @param parent  ViewGroup to add the banner to
     * @param imgPath Path or URL to the image
     */
    void loadBanner(Context context, ViewGroup parent, String imgPath);

    /**
     * Removes banner from the specified container.
     *
     * @param parent ViewGroup containing the banner(s)
     */
    void removeBanner(ViewGroup parent);
}
