/*
 * Draws a fixed-size rounded outline box, fills a part of it along one axis in proportion to a
 * percentage, and centers a label inside that filled part. init builds the three paints from
 * resource colors and attributes. draw recolors the stroke and fill on every pass according to the
 * selected state. onMeasure ignores parent constraints and swaps width and height for horizontal
 * orientation. Most setters redraw or relayout only when the value actually changes.
 */
package com.norbenix.retail32.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norbenix.retail31.R;

import androidx.core.content.ContextCompat;

/**
 * Position view: a bordered box with a filled proportion and a centered label
 */
public class PositionView extends View {

  public Paint fillPaint;
  public Paint strokePaint;
  public TextPaint textPaint;
  public int cornerRadius;
  public int strokeWidth;
  public int strokeColor;
  /**
   * A percentage of the box length along the orientation axis that gets filled. init sets it to 20
   * unless an attribute overrides it.
   */
  public int proportion;
  public int proportionColor;
  /**
   * VERTICAL fills from the top edge and sizes the view positionWidth by positionHeight.
   * HORIZONTAL fills from the left edge and swaps the two sizes.
   */
  public int orientation = LinearLayout.VERTICAL;
  public int positionWidth = 90; // Pixels
  public int positionHeight = 120; // Pixels
  public float textOffset;
  public String text = "广告位";

  public Context context;

  public PositionView(Context context) {
    super(context);
    init(context, null);
  }

  public PositionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public PositionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public final void init(Context context, AttributeSet attrs) {
    this.context = context;
    proportion = 20;
    strokeColor = ContextCompat.getColor(context, R.color.color_position_stroke);
    proportionColor = ContextCompat.getColor(context, R.color.color_main);
    int defTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_12sp);
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PositionView);
      strokeWidth = array.getDimensionPixelSize(R.styleable.PositionView_pvStrokeWidth, strokeWidth);
      cornerRadius = array.getDimensionPixelSize(R.styleable.PositionView_posCornerRadius, cornerRadius);
      strokeColor = array.getColor(R.styleable.PositionView_pvStrokeColor, strokeColor);
      proportionColor = array.getColor(R.styleable.PositionView_proportionColor, proportionColor);
      proportion = array.getInteger(R.styleable.PositionView_proportion, proportion);
      orientation = array.getInteger(R.styleable.PositionView_android_orientation, orientation);
      positionWidth = array.getDimensionPixelSize(R.styleable.PositionView_posWidth, positionWidth);
      positionHeight = array.getDimensionPixelSize(R.styleable.PositionView_posHeight, positionHeight);
      int textSize = array.getDimensionPixelSize(R.styleable.PositionView_android_textSize, 16);
      defTextSize = textSize;
      String attrText = array.getString(R.styleable.PositionView_android_text);
      if (attrText != null) {
        text = attrText;
      }
      array.recycle();
    }
    fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setAntiAlias(true);
    fillPaint.setColor(proportionColor);

    strokePaint = new Paint();
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setColor(strokeColor);

    textPaint = new TextPaint();
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setAntiAlias(true);
    textPaint.setColor(ContextCompat.getColor(context, R.color.white));
    textPaint.setTextSize(defTextSize);
    // textOffset is computed once from the initial text size, and no setter changes the text size
    // later.
    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    // vertical offset used to center the label in the filled area
    textOffset = fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2f;
  }

  /**
   * Overriding draw rather than onDraw puts these shapes on top of everything super.draw paints,
   * including the background.
   */
  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    float width = getWidth();
    float height = getHeight();
    // When selected, both stroke and fill use the main color. Otherwise they go back to the stored
    // colors, which is why the color setters update the fields as well as the paints.
    if (isSelected()) {
      strokePaint.setColor(ContextCompat.getColor(context, R.color.color_main));
      fillPaint.setColor(ContextCompat.getColor(context, R.color.color_main));
    } else {
      strokePaint.setColor(strokeColor);
      fillPaint.setColor(proportionColor);
    }
    RectF outterRect = new RectF(0f, 0f, width, height);
    // The stroke is centered on the view's edges, so half its width falls outside the bounds and
    // is clipped.
    canvas.drawRoundRect(outterRect, cornerRadius, cornerRadius, strokePaint);
    // For example, a horizontal 120x90 view with proportion 20 gets a 24x90 fill, and a vertical
    // 90x120 view gets a 90x24 fill.
    if (orientation == LinearLayout.HORIZONTAL) {
      width *= (proportion / 100F);
    } else {
      height *= (proportion / 100F);
    }
    RectF fillRect = new RectF(0f, 0f, width, height);
    canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint);
    // The text wraps to the fill width and is centered horizontally within it.
    StaticLayout staticLayout = new StaticLayout(text, textPaint, (int) fillRect.width(),
            Layout.Alignment.ALIGN_CENTER, 1f, 0,
            true);
    canvas.save();
    // Vertical placement is the fill's middle, minus textOffset, plus a fixed 10 px. With a 24 px
    // tall fill this is 12 - textOffset + 10.
    canvas.translate(fillRect.left, fillRect.top + fillRect.height() / 2f - textOffset + 10);
    staticLayout.draw(canvas);
    canvas.restore();
  }

  public int getOrientation() {
    return orientation;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The measure specs are never read, so the view always takes its configured pixel size
    // whatever the parent allows.
    int width = 0;
    int height = 0;
    if (orientation == LinearLayout.VERTICAL) {
      width = positionWidth;
      height = positionHeight;
    } else {
      width = positionHeight;
      height = positionWidth;
    }
    setMeasuredDimension(width, height);
  }

  public void setCornerRadius(int cornerRadius) {
    if (this.cornerRadius == cornerRadius) return;
    this.cornerRadius = cornerRadius;
    invalidate();
  }

  public void setOrientation(int orientation) {
    if (this.orientation == orientation) return;
    this.orientation = orientation;
    // Orientation swaps the measured dimensions, so this needs a new layout pass, not just a
    // redraw.
    requestLayout();
  }

  /**
   * Neither size setter requests layout, so a new size applies only on a layout pass triggered
   * some other way.
   */
  public void setPositionHeight(int positionHeight) {
    this.positionHeight = positionHeight;
  }

  public void setPositionWidth(int positionWidth) {
    this.positionWidth = positionWidth;
  }

  public void setProportion(int proportion) {
    if (this.proportion == proportion) return;
    this.proportion = proportion;
    invalidate();
  }

  public void setProportionColor(int proportionColor) {
    if (this.proportionColor == proportionColor) return;
    this.proportionColor = proportionColor;
    fillPaint.setColor(proportionColor);
    invalidate();
  }

  public void setStrokeColor(int strokeColor) {
    if (this.strokeColor == strokeColor) return;
    this.strokeColor = strokeColor;
    strokePaint.setColor(strokeColor);
    invalidate();
  }

  public void setStrokeWidth(int strokeWidth) {
    if (this.strokeWidth == strokeWidth) return;
    this.strokeWidth = strokeWidth;
    strokePaint.setStrokeWidth(strokeWidth);
    invalidate();
  }

  public void setText(CharSequence charSequence) {
    // Calling toString on the argument means a null value throws a NullPointerException.
    this.text = charSequence.toString();
    invalidate();
  }
}
