/*
 * Renders barcodes and QR codes into ARGB bitmaps with ZXing. The two check-digit methods validate
 * EAN input so that createBarcodeBitmap can fall back to CODE_128 when a requested EAN_8 or EAN_13
 * value is malformed. The matrix ZXing returns is then copied pixel by pixel into a bitmap,
 * optionally with the content text painted over a cleared strip at the bottom. createQrCodeBitmap
 * follows the same matrix-to-pixels path with fixed encoding hints and no text.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.text.TextOverlayPainter;

import java.util.Hashtable;

public class BarcodeHelper {

    /**
     * Returns the EAN-13 check digit for the first 12 digits, weighting odd positions by 1 and
     * even positions by 3. Example: 400638133393 gives odd sum 20 and even sum 23, so 20 + 69 = 89
     * and 10 - 9 = 1.
     */
    public static int calcEan13CheckDigit(String digits) {
        int ean13CheckDigit = 0;
        // Any length other than 12 yields -1, which never matches a real digit. A non-digit
        // character makes parseInt throw NumberFormatException.
        if (digits.length() != 12) {
            return -1;
        }
        int evenSum = 0;
        int oddSum = 0;
        for (int position = 1; position <= 12; position++) {
            if (position % 2 == 1) {
                oddSum += Integer.parseInt(digits.substring(position - 1, position));
            } else {
                evenSum += Integer.parseInt(digits.substring(position - 1, position));
            }
        }
        int checkDigit = 10 - ((oddSum + (evenSum * 3)) % 10);
        // When the weighted sum is a multiple of 10 the subtraction gives 10, which is folded back
        // to the check digit 0 held in the initial value.
        if (checkDigit != 10) {
            ean13CheckDigit = checkDigit;
        }
        return ean13CheckDigit;
    }

    /**
     * EAN-8 weights the other way round: odd positions by 3, even ones by 1. Example: 5512345
     * gives odd sum 14 and even sum 11, so 11 + 42 = 53 and the check digit is 7.
     */
    public static int calcEan8CheckDigit(String digits) {
        int ean8CheckDigit = 0;
        if (digits.length() != 7) {
            return -1;
        }
        int oddSum = 0;
        int evenSum = 0;
        for (int position = 1; position <= 7; position++) {
            if (position % 2 == 1) {
                oddSum += Integer.parseInt(digits.substring(position - 1, position));
            } else {
                evenSum += Integer.parseInt(digits.substring(position - 1, position));
            }
        }
        int checkDigit = 10 - ((evenSum + (oddSum * 3)) % 10);
        if (checkDigit != 10) {
            ean8CheckDigit = checkDigit;
        }
        return ean8CheckDigit;
    }

    public static Bitmap createBarcodeBitmap(String content, int desiredWidth, int desiredHeight, BarcodeFormat barcodeFormat, boolean showText, int backgroundColor, int foregroundColor, float textHeight) {
        BarcodeFormat format = barcodeFormat;
        // An EAN request is honoured only when the content has the exact digit count and its last
        // digit matches the computed check digit. Anything else is encoded as CODE_128 so the
        // content is still drawn, and other formats pass through unchanged.
        if (format == BarcodeFormat.EAN_8) {
            if (content.length() == 8 && TextUtils.isDigitsOnly(content)) {
                int checkDigit = Integer.parseInt(content.substring(content.length() - 1));
                if ((content.length() >= 7 ? calcEan8CheckDigit(content.substring(0, content.length() - 1)) : -1) == checkDigit) {
                    format = BarcodeFormat.EAN_8;
                } else {
                    format = BarcodeFormat.CODE_128;
                }
            } else {
                format = BarcodeFormat.CODE_128;
            }
        } else if (format == BarcodeFormat.EAN_13) {
            if (content.length() == 13 && TextUtils.isDigitsOnly(content)) {
                int checkDigit = Integer.parseInt(content.substring(content.length() - 1));
                if ((content.length() >= 12 ? calcEan13CheckDigit(content.substring(0, content.length() - 1)) : -1) == checkDigit) {
                    format = BarcodeFormat.EAN_13;
                } else {
                    format = BarcodeFormat.CODE_128;
                }
            } else {
                format = BarcodeFormat.CODE_128;
            }
        }
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            // Encoding errors are logged and turn into a null result, so callers must handle null.
            bitMatrix = multiFormatWriter.encode(content, format, desiredWidth, desiredHeight);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The bitmap takes its size from the matrix, which may differ from the requested width and
        // height.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                // Set bits become the foreground colour and clear bits the background, stored row
                // by row at y * width + x.
                pixels[rowOffset + x] = bitMatrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (showText) {
            TextOverlayPainter textOverlayPainter = new TextOverlayPainter();
            // The text strip covers the bottom textHeight pixels across the full width; with
            // height 200 and textHeight 30 it spans y 170 to 200.
            RectF textArea = new RectF(0.0f, ((float) height) - textHeight, (float) width, (float) height);
            textOverlayPainter.setBounds(textArea);
            textOverlayPainter.setText(content);
            textOverlayPainter.setTextSize(textHeight);
            textOverlayPainter.setTextColor(foregroundColor);
            textOverlayPainter.getPaint().setSubpixelText(true);
            textOverlayPainter.getPaint().setAntiAlias(false);
            textOverlayPainter.getPaint().setDither(false);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            // The strip is filled with the background colour first, so the bars under it are wiped
            // and the text stands alone.
            canvas.drawRect(textArea, paint);
            textOverlayPainter.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns null for a non-positive size, empty content or an encoding error; otherwise a bitmap
     * of exactly width by height.
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height, String errorCorrection, int backgroundColor, int foregroundColor) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Hashtable hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            if (!TextUtils.isEmpty(errorCorrection)) {
                // Any non-empty errorCorrection string selects level M; the string's value itself
                // is not read.
                hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            }
            // A zero margin drops the border of empty modules around the symbol, so the code fills
            // the bitmap edge to edge.
            hashtable.put(EncodeHintType.MARGIN, 0);
            BitMatrix encode = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);
            // The pixel buffer uses the requested dimensions and reads the matrix at each of those
            // coordinates.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (encode.get(x, y)) {
                        pixels[(y * width) + x] = foregroundColor;
                    } else {
                        pixels[(y * width) + x] = backgroundColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
