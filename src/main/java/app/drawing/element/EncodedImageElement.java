/*
 * Shows a picture stored as Base64 in the item's content. The constructor decodes it once into a
 * bitmap, and draw stretches the whole bitmap into bounds. draw does not call the base draw, so no
 * fill or border is painted.
 */
package app.drawing.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.ui.widget.canvas.DrawingBoardView;

public class EncodedImageElement extends DrawingElement {

    public Bitmap bitmap;

    public EncodedImageElement(DrawingBoardView view, DocumentItem item) {
        super(view, item);
        loadContent();
    }

    public final void loadContent() {
        if(item == null) return;
        String content = getContent();
        if(TextUtils.isEmpty(content)) return;
        decodeContent(view.getContext());
    }

    public void decodeContent(Context context) {
        String content = getContent();
        if(TextUtils.isEmpty(content)) return;
        byte[] bytes = Base64.decode(content, Base64.NO_WRAP);
        // If the decoded bytes are not an image, decodeByteArray yields null and draw paints
        // nothing.
        setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /**
     * Repaints only the element's bounds, which initLayout set up during the base constructor.
     */
    public final void setBitmap(Bitmap create) {
        bitmap = create;
        invalidateBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), bounds, null);
    }

    public final String getContent() {
        return item.getContent();
    }

}
