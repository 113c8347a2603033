/*
 * Draws the item's content as text over the base rectangle with a TextOverlayPainter built in
 * initLayout from the item's colour, font size, text and alignment. draw paints the base fill and
 * borders first, then re-applies bounds so the text follows moves and resizes. The text itself is
 * read only at layout time.
 */
package app.drawing.element;

import android.graphics.Canvas;

import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.ui.widget.canvas.DrawingBoardView;

import app.text.TextOverlayPainter;
import alignment.TextAlignment;
import alignment.VerticalAlignment;

public class TextElement extends DrawingElement {

    /**
     * Created inside initLayout, which the base constructor calls before this class's field
     * initializers run; giving this field an initializer would overwrite the painter just built.
     */
    public TextOverlayPainter textRenderer;

    public TextElement(DrawingBoardView view, DocumentItem item) {
        super(view, item);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The base draw may return early without a fill, but the text is still drawn.
        textRenderer.setBounds(toRectF(bounds));
        textRenderer.draw(canvas);
    }

    public void initLayout() {
        super.initLayout();
        textRenderer = new TextOverlayPainter();
        textRenderer.setBounds(toRectF(bounds));
        textRenderer.setTextColor(parseColor(item.getForeColor()));
        //画笔和字体
        textRenderer.setTextSize(adjustFontSize(item.getFontSize()));
        textRenderer.setText(item.getContent());

        // Values 1, 2 and 4 set only horizontal left, centre and right and keep the painter's
        // vertical default; 16, 32 and 64 add vertical centre, 256, 512 and 1024 add vertical
        // bottom, and any other value sets nothing.
        switch (item.getTextAlign()) {
            case 4:
                textRenderer.setHorizontalAlignment(TextAlignment.RIGHT);
                break;
            case 16:
                textRenderer.setHorizontalAlignment(TextAlignment.LEFT);
                textRenderer.setVerticalAlignment(VerticalAlignment.CENTER);
                break;
            case 64:
                textRenderer.setHorizontalAlignment(TextAlignment.RIGHT);
                textRenderer.setVerticalAlignment(VerticalAlignment.CENTER);
                break;
            case 256:
                textRenderer.setHorizontalAlignment(TextAlignment.LEFT);
                textRenderer.setVerticalAlignment(VerticalAlignment.BOTTOM);
                break;
            case 512:
                textRenderer.setHorizontalAlignment(TextAlignment.CENTER);
                textRenderer.setVerticalAlignment(VerticalAlignment.BOTTOM);
                break;
            case 1024:
                textRenderer.setHorizontalAlignment(TextAlignment.RIGHT);
                textRenderer.setVerticalAlignment(VerticalAlignment.BOTTOM);
                break;
            case 1:
                textRenderer.setHorizontalAlignment(TextAlignment.LEFT);
                break;
            case 32:
                textRenderer.setHorizontalAlignment(TextAlignment.CENTER);
                textRenderer.setVerticalAlignment(VerticalAlignment.CENTER);
                break;
            case 2:
                textRenderer.setHorizontalAlignment(TextAlignment.CENTER);
                break;
        }
        textRenderer.getPaint().setSubpixelText(true);
        textRenderer.getPaint().setAntiAlias(false);
        textRenderer.getPaint().setDither(false);
        // Runs after all text, size and paint settings so the layout reflects them.
        textRenderer.prepareLayout();
    }

    public static float adjustFontSize(float x) {
        return x;
    }

}
