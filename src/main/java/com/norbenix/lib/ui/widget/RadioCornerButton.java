/*
 * Gives a radio button a Material shape background with rounded corners, a fill colour and an
 * optional outline. Its four style values are read from the TextCornerView attribute set in XML.
 * The background is built at construction only if the corner radius is positive. Each public
 * setter stores one value and rebuilds the whole background through updateBackground, so later
 * changes take effect even when the starting radius was 0.
 */
package com.norbenix.lib.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.norbenix.lib.R;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class RadioCornerButton extends AppCompatRadioButton {

    /**
     * The fill colour as an ARGB int; when the attribute is missing it is 0, which is fully
     * transparent.
     */
    public int backgroundTint;

    public int cornerRadius;

    public int strokeColor;

    public int strokeWidth;

    public RadioCornerButton(Context context) {
        super(context);
        init(context, null);
    }

    public RadioCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextCornerView
            );

            // The dimension reads fall back to the current field values, which are 0 at this
            // point, so a missing attribute leaves 0.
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

        // With a radius of 0, or with no attributes, the button keeps the background the
        // superclass set up.
        if (cornerRadius > 0) {
            updateBackground(context);
        }
    }

    /**
     * Builds a new drawable on every call and replaces the current background with it.
     */
    public final void updateBackground(Context context) {
        ShapeAppearanceModel shape = new ShapeAppearanceModel.Builder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build();

        // Created with elevation 4 from the given context.
        MaterialShapeDrawable shapeDrawable
            = MaterialShapeDrawable
            .createWithElevationOverlay(context, 4f);

        shapeDrawable.setFillColor(
            ColorStateList.valueOf(backgroundTint)
        );

        shapeDrawable.setShapeAppearanceModel(shape);

        // An outline is added only for a positive width; with width 0, strokeColor has no visible
        // effect.
        if (strokeWidth > 0) {
            shapeDrawable.setStrokeColor(
                ColorStateList.valueOf(strokeColor)
            );

            shapeDrawable.setStrokeWidth(strokeWidth);
        }

        setBackgroundDrawable(shapeDrawable);
    }

    /**
     * Each setter rebuilds the background at once, so setting several values builds several
     * drawables and only the last one is kept.
     */
    public void setBackgroundTint(int backgroundTint) {
        this.backgroundTint = backgroundTint;
        updateBackground(getContext());
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground(getContext());
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground(getContext());
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground(getContext());
    }
}
