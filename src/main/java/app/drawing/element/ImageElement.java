/*
 * Renders an item as a bitmap chosen by its type: "Image" decodes Base64 content, while "Barcode"
 * builds a CODE_128 bitmap and "QRCODE" a QR bitmap through BarcodeHelper at the item's size and
 * colours. The bitmap is made once in the constructor and stored through setBitmap, which repaints
 * the element's area. draw places it by type and textAlign and, unlike the base class, paints no
 * fill or border.
 */
package app.drawing.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import app.util.BarcodeHelper;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.ui.widget.canvas.DrawingBoardView;
import com.google.zxing.BarcodeFormat;

public class ImageElement extends DrawingElement {

    public Bitmap bitmap;

    public ImageElement(DrawingBoardView view, DocumentItem item) {
        super(view, item);
        loadContent();
    }

    public final void loadContent() {
        if(item == null) return;
        String content = getContent();
        // Empty content, or a type other than the three matched ignoring case, leaves bitmap null,
        // so nothing is drawn.
        if(TextUtils.isEmpty(content)) return;
        if (item.getType().equalsIgnoreCase("Image"))
            loadImage(view.getContext());
        else if (item.getType().equalsIgnoreCase("Barcode")) {
            Bitmap temp = BarcodeHelper.createBarcodeBitmap(content,
                    (int) item.getWidth(), (int) item.getHeight(),
                    BarcodeFormat.CODE_128, item.isPureBarcode(),
                    parseColor(item.getBackColor()),
                    parseColor(item.getForeColor()),
                    item.getFontSize());
            setBitmap(temp);
        } else if (item.getType().equalsIgnoreCase("QRCODE")) {
            Bitmap temp = BarcodeHelper.createQrCodeBitmap(content,
                    (int) item.getWidth(),
                    (int) item.getHeight(),
                    "M", parseColor(item.getBackColor()),
                    parseColor(item.getForeColor()));
            setBitmap(temp);
        }
    }

    /**
     * The no_picture placeholder is used only for empty content, which loadContent never passes
     * here.
     */
    public void loadImage(Context context) {
        Bitmap temp;
        String content = getContent();
        if (TextUtils.isEmpty(content)) {
            temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_picture);
        } else {
            byte[] bytes = Base64.decode(content, Base64.NO_WRAP);
            temp = BitmapFactory
                    .decodeByteArray(bytes, 0, bytes.length);
        }
        setBitmap(temp);
    }


    public final void setBitmap(Bitmap create) {
        bitmap = create;
        invalidateBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null)
            return;
        Rect rect;
        Bitmap b;
        // For images textAlign picks placement: 0 draws at natural size from the top-left, 1
        // centres, 2 and 3 stretch into bounds, and any other value draws nothing.
        if (item.getType().equalsIgnoreCase("Image")) {
            switch (item.getTextAlign()) {
                case 0: {
                    canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
                    return;
                }
                case 1: {
                    // Centring uses the item's size and falls back to offset 0 on an axis where
                    // the bitmap is at least as large: width 200 with a 50-pixel bitmap gives x =
                    // 100 - 25 = 75.
                    int x = bitmap.getWidth() >= item.getWidth() ? 0 : (int) (item.getWidth() / 2.0f - bitmap.getWidth() / 2);
                    int y = bitmap.getHeight() >= item.getHeight() ? 0 : (int) (item.getHeight() / 2.0f - bitmap.getHeight() / 2);
                    canvas.drawBitmap(bitmap, bounds.left + x, bounds.top + y, null);
                    return;
                }
                case 2:
                    rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    b = bitmap;
                    break;
                case 3:
                    rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    b = bitmap;
                    break;
                default:
                    return;
            }
        } else {
            // Barcodes and QR codes are stretched to fill bounds.
            rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            b = bitmap;
        }
        canvas.drawBitmap(b, rect, bounds, null);
    }

    public final String getContent() {
        return item.getContent();
    }

}
