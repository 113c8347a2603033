/*
 * Element that paints the base fill and per-side border lines, and then, whenever the border
 * string is non-empty, a 2px anti-aliased stroke around the whole bounds in the item's border
 * colour. Because the outline comes after super.draw returns, it still appears when the base
 * skipped the fill.
 */
package app.drawing.element;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.ui.widget.canvas.DrawingBoardView;

public class BorderedRectElement extends DrawingElement {

    public Paint borderPaint;

    public BorderedRectElement(DrawingBoardView view, DocumentItem item) {
        super(view, item);
        initBorderPaint();
    }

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
