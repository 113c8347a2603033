package app.text;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import alignment.TextAlignment;
import alignment.VerticalAlignment;

/**
 * Draws a text, wrapped to the width of its bounds, at the chosen horizontal and vertical place
 * inside those bounds. Used for template text elements and for the digits under a barcode. By
 * default the text is centred horizontally at the top of the bounds.
 */
public class TextOverlayPainter {
    private final TextPaint paint = new TextPaint();
    private final RectF bounds = new RectF();
    private String text = "";
    private TextAlignment horizontalAlignment = TextAlignment.CENTER;
    private VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
    private StaticLayout layout;

    public TextPaint getPaint() {
        return paint;
    }

    /**
     * A null text draws nothing.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        layout = null;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /**
     * The bounds are copied. A change of width makes the text wrap again at the next draw.
     */
    public void setBounds(RectF rect) {
        if (layout != null && rect.width() != bounds.width()) {
            layout = null;
        }
        bounds.set(rect);
    }

    public void setHorizontalAlignment(TextAlignment alignment) {
        horizontalAlignment = alignment;
        layout = null;
    }

    public void setVerticalAlignment(VerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    /**
     * Wraps the text to the current width with the current paint and alignment. draw() does this
     * itself when the text, size, width or alignment changed since the last time.
     */
    public void prepareLayout() {
        Layout.Alignment align;
        if (horizontalAlignment == TextAlignment.RIGHT) {
            align = Layout.Alignment.ALIGN_OPPOSITE;
        } else if (horizontalAlignment == TextAlignment.CENTER) {
            align = Layout.Alignment.ALIGN_CENTER;
        } else {
            align = Layout.Alignment.ALIGN_NORMAL;
        }
        int width = Math.max(0, (int) Math.ceil(bounds.width()));
        layout = new StaticLayout(text, paint, width, align, 1.0f, 0.0f, false);
    }

    /**
     * Text taller than the bounds is cut off at their edges.
     */
    public void draw(Canvas canvas) {
        if (layout == null) {
            prepareLayout();
        }
        float top;
        if (verticalAlignment == VerticalAlignment.BOTTOM) {
            top = bounds.bottom - layout.getHeight();
        } else if (verticalAlignment == VerticalAlignment.CENTER) {
            top = bounds.top + (bounds.height() - layout.getHeight()) / 2f;
        } else {
            top = bounds.top;
        }
        canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.left, top);
        layout.draw(canvas);
        canvas.restore();
    }
}
