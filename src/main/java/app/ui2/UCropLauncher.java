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

import crop.CropImageEngine;

import engine.CropEngine;

import java.util.ArrayList;

import target.LoadTarget;

import transition.ResourceTransition;

/**
 * Opens a UCrop screen for the given source and destination, and has it load its images through
 * Glide.
 */
public class UCropLauncher implements CropEngine {
    @Override
    public void startCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> mimeTypes, int reqCode) {
        UCrop uCrop = UCrop.of(sourceUri, destinationUri, mimeTypes);

        UCrop.Options options = new UCrop.Options();
        options.d(true);
        options.e(true);
        options.f(true);
        options.b(true);
        options.c(100);
        options.g(1500, 1000);

        uCrop.setImageEngine(new CropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            // Reports through callback once per load: the bitmap when it is ready, or null when
            // loading fails. A cleared load reports nothing. With a null callback the result is
            // dropped.
            @Override
            public void loadBitmap(Context context, Uri uri, int width, int height, CropImageEngine.ResultCallback<Bitmap> callback) {
                Glide.with(context).l()
                        .override(width, height)
                        .load(uri)
                        .p0(new LoadTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (callback != null) {
                                    callback.onResult(null);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ResourceTransition<? super Bitmap> transition) {
                                if (callback != null) {
                                    callback.onResult(bitmap);
                                }
                            }
                        });
            }
        });

        // Options and the image engine are both set on uCrop before start, so the crop screen
        // opens with them.
        uCrop.withOptions(options);

        // The fragment must be attached, since its activity is passed to start. The result comes
        // back to the fragment under reqCode.
        uCrop.start(fragment.getActivity(), fragment, reqCode);
    }
}
