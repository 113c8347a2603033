/*
 * Stand-in for ImageLoader of the library com.github.stfalcon:stfalcon-imageviewer, which no
 * registry here serves: loads one image of the viewer into its ImageView.
 */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
