/*
 * Gives a LinearLayout a rounded Material shape background, with optional stroke and fill colors
 * read from XML. The fields are read only during construction. Changing them later does not
 * rebuild the background.
 */
package com.norbenix.retail32.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norbenix.retail31.R;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class LinearCornerLayout extends LinearLayout {

  public int strokeWidth;
  public int strokeColor;
  public int cornerRadius;
  public int fillColor;

  public LinearCornerLayout(Context context) {
    super(context);
    init(context, null);
  }

  public LinearCornerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public LinearCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public final void init(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LinearCornerLayout);
      // Each size default is the field's current value, which is 0 at construction, so missing
      // attributes leave sizes at 0.
      strokeWidth = array.getDimensionPixelSize(R.styleable.LinearCornerLayout_lclStrokeWidth, strokeWidth);
      cornerRadius = array.getDimensionPixelSize(R.styleable.LinearCornerLayout_lclCornerRadius, cornerRadius);
      strokeColor = array.getColor(R.styleable.LinearCornerLayout_lclStrokeColor, Color.TRANSPARENT);
      fillColor = array.getColor(R.styleable.LinearCornerLayout_android_fillColor, Color.TRANSPARENT);
      array.recycle();
    }
    // The background is replaced only when the radius is positive. Otherwise any background from
    // XML stays, and the code-only constructor never gets a shape background.
    if (cornerRadius > 0) {
      ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
        .build();
      // The elevation of 4 feeds the Material elevation overlay that this factory sets up for the
      // drawable.
      MaterialShapeDrawable drawable = MaterialShapeDrawable.createWithElevationOverlay(context, 4);
      drawable.setFillColor(ColorStateList.valueOf(fillColor));
      drawable.setShapeAppearanceModel(shapeAppearanceModel);
      // A stroke is drawn only with a positive width, so a stroke color given alone has no visible
      // effect.
      if (strokeWidth > 0) {
        drawable.setStrokeColor(ColorStateList.valueOf(strokeColor));
        drawable.setStrokeWidth(strokeWidth);
      }
      setBackgroundDrawable(drawable);
    }
  }
}
