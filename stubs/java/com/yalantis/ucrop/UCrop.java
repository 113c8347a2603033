/*
 * Stand-in for UCrop of PictureSelector's uCrop fork (io.github.lucksiege:ucrop, with
 * UCrop.of(source, destination, mimeTypes)), which no registry here serves. There is no crop
 * screen: start loads the source through the image engine, fits it into the maximum result size,
 * writes it to the destination with the requested quality and reports the result to the fragment
 * under the request code, with the output Uri and size in the extras PictureSelector reads.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * mimeTypes lists the types the picker may hand over; every one is written as JPEG here.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> mimeTypes) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Context context = activity.getApplicationContext();
        UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = bitmap -> new Thread(() -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            try {
                if (bitmap == null) throw new IOException("Cannot load " + source);
                Bitmap result = fit(bitmap, options.maxWidth, options.maxHeight);
                try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                    if (out == null) throw new IOException("Cannot write " + destination);
                    result.compress(Bitmap.CompressFormat.JPEG, options.compressionQuality, out);
                }
                data.putExtra(EXTRA_OUTPUT_URI, destination);
                data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, result.getWidth());
                data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, result.getHeight());
            } catch (IOException e) {
                resultCode = RESULT_ERROR;
                data.putExtra(EXTRA_ERROR, e);
            }
            int code = resultCode;
            new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
        }).start();
        if (imageEngine != null) {
            imageEngine.loadImage(activity, source, options.maxWidth, options.maxHeight, onLoaded);
        } else {
            new Thread(() -> {
                Bitmap bitmap = null;
                try (InputStream in = context.getContentResolver().openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                onLoaded.onCall(bitmap);
            }).start();
        }
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, until it fits maxWidth x maxHeight; a
     * limit of 0 means none.
     */
    private static Bitmap fit(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        }
        if (scale >= 1f) return bitmap;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Crop settings. The size limit and the quality shape the result; the others set up the crop
     * screen, which this stand-in does not have.
     */
    public static class Options {

        private int maxWidth;
        private int maxHeight;
        private int compressionQuality = 90;

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setCompressionQuality(int quality) {
            this.compressionQuality = quality;
        }

        public void withMaxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
        }
    }
}
