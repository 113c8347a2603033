/*
 * Starts UCrop's cropping screen when the picture library requests a crop through its
 * CropFileEngine interface. onStartCrop builds a UCrop request from the source and destination
 * URIs and sets the crop options. It also attaches a Glide-backed image engine for UCrop's own
 * image loading. It then launches from the fragment with the caller's request code, so the result
 * returns to that fragment.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;

import com.yalantis.ucrop.UCropImageEngine;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class UCropLauncher implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> mimeTypes, int reqCode) {
        UCrop uCrop = UCrop.of(sourceUri, destinationUri, mimeTypes);

        UCrop.Options options = new UCrop.Options();
        // Free-style cropping lets the user resize the frame without a fixed aspect ratio. The
        // bottom control bar is hidden, the crop frame stays visible, and the dimmed area outside
        // the crop is drawn as a circle.
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);
        options.setShowCropFrame(true);
        options.setCircleDimmedLayer(true);
        // 100 is the highest compression quality. withMaxResultSize caps the output at 1500 wide
        // and 1000 high.
        options.setCompressionQuality(100);
        options.withMaxResultSize(1500, 1000);

        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri uri, int width, int height, UCropImageEngine.OnCallbackListener<Bitmap> callback) {
                // Decodes the URI at the width and height UCrop requests. The callback receives
                // the bitmap on success and null on failure, so UCrop gets an answer either way.
                Glide.with(context).asBitmap()
                        .override(width, height)
                        .load(uri)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (callback != null) {
                                    callback.onCall(null);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                if (callback != null) {
                                    callback.onCall(bitmap);
                                }
                            }
                        });
            }
        });

        uCrop.withOptions(options);

        // Because the fragment is passed in, the crop result is delivered to that fragment under
        // reqCode.
        uCrop.start(fragment.getActivity(), fragment, reqCode);
    }
}
