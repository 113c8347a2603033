package app.device.sensors;

import android.widget.ImageView;

/**
 * Abstraction for loading images into an ImageView.
 */
public interface ImageLoader {
    /**
     * The form of url and what a bad one does are up to implementations.
     */
    void loadImage(String url, ImageView target);
}
