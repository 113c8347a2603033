/*
 * Stand-in for UCropImageEngine of PictureSelector's uCrop fork (io.github.lucksiege:ucrop),
 * which no registry here serves: the image loader a UCrop uses.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Loads the image scaled to fit width x height and reports it, or null when it fails.
     */
    void loadImage(Context context, Uri uri, int width, int height, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
