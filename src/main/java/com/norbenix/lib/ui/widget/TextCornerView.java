/*
 * Gives a text view a rounded, optionally outlined Material shape background configured from XML.
 * init reads stroke width, corner radius, stroke colour and fill colour from the TextCornerView
 * attributes. When the radius is positive, it builds the background once. There are no setters, so
 * changing the public fields later does not change the background.
 */
package com.norbenix.lib.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norbenix.lib.R;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * 有圆角和边框的 TextView
 */
public class TextCornerView extends AppCompatTextView {

    /**
     * The fill colour; when the attribute is missing it is 0, which is fully transparent.
     */
    public int backgroundTint;

    public int cornerRadius;

    public int strokeColor;

    public int strokeWidth;

    public TextCornerView(Context context) {
        super(context);
        init(context, null);
    }

    public TextCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextCornerView
            );

            // The dimension reads fall back to the current field values, which are 0 here, so a
            // missing attribute leaves 0.
            strokeWidth = a.getDimensionPixelSize(
                R.styleable.TextCornerView_strokeWidth, strokeWidth
            );

            cornerRadius = a.getDimensionPixelSize(
                R.styleable.TextCornerView_cornerRadius, cornerRadius
            );

            strokeColor = a.getColor(
                R.styleable.TextCornerView_strokeColor, 0
            );

            backgroundTint = a.getColor(
                R.styleable.TextCornerView_backgroundTint, 0
            );

            a.recycle();
        }

        // With a radius of 0, or with no attributes, the view keeps the background the superclass
        // set up.
        if (cornerRadius > 0) {
            ShapeAppearanceModel shape = new ShapeAppearanceModel.Builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build();

            // Created with elevation 4 from the given context.
            MaterialShapeDrawable shapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 4f);

            shapeDrawable.setFillColor(
                ColorStateList.valueOf(backgroundTint)
            );

            shapeDrawable.setShapeAppearanceModel(shape);

            // An outline is drawn only for a positive width, so a stroke colour without a width is
            // ignored.
            if (strokeWidth > 0) {
                shapeDrawable.setStrokeColor(
                    ColorStateList.valueOf(strokeColor)
                );

                shapeDrawable.setStrokeWidth(strokeWidth);
            }

            // Replaces the current background with the shape drawable.
            setBackgroundDrawable(shapeDrawable);
        }
    }
}
