/*
 * Element that paints the base fill and side borders, then a full 2px anti-aliased rectangle
 * outline in the item's border colour whenever the item's border string is non-empty. The outline
 * is drawn even when the base draw skipped the fill because the fill colour was 0.
 */
package app.drawing.element;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.ui.widget.canvas.DrawingBoardView;

public class BorderOutlineElement extends DrawingElement {

    public Paint borderPaint;

    public BorderOutlineElement(DrawingBoardView view, DocumentItem item) {
        super(view, item);
        initBorderPaint();
    }

    /**
     * Called from the constructor after the base constructor has run initLayout, so item is
     * already set when the colour is read.
     */
    public final void initBorderPaint() {
        borderPaint = new Paint();
        borderPaint.setColor(parseColor(item.getBorderColor()));
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!TextUtils.isEmpty(item.getBorder()))
            canvas.drawRect(bounds, borderPaint);
    }

}
