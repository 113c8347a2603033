/*
 * Draws a battery outline with a small terminal on its right edge and an optional centred label,
 * using fixed pixel geometry. init sets up a two-pixel black stroke paint and a centre-aligned
 * text paint, then overrides the text size and label from XML attributes when they are given.
 * setText stores a new label and requests a redraw.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.norbenix.retail31.R;

public class BatteryView extends View {

    public Paint borderPaint;
    public TextPaint textPaint;
    public String text;

    public BatteryView(Context context) {
        super(context);
        init(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(2);

        textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        // The 16 applies only to views created in code. When attributes exist, the size comes from
        // android:textSize, falling back to 22.
        textPaint.setTextSize(16);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BatteryView);
            float textSize = typedArray.getDimension(R.styleable.BatteryView_android_textSize, 22);
            textPaint.setTextSize(textSize);
            text = typedArray.getString(R.styleable.BatteryView_android_text);
            typedArray.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The body leaves 10 pixels on the right for the terminal. On a 100 by 40 view, the body
        // spans 2,2 to 90,38 and the terminal fills 94,8 to 100,32.
        RectF region = new RectF(2, 2, width - 10, height - 2);
        canvas.drawRoundRect(region, 6, 6, borderPaint);
        // The shared paint switches to fill for the terminal and back to stroke afterwards, so the
        // next draw starts with an outline again.
        borderPaint.setStyle(Paint.Style.FILL);
        RectF fillRect = new RectF(width - 6, 8, width, height - 8);
        canvas.drawRoundRect(fillRect, 4, 4, borderPaint);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (!TextUtils.isEmpty(text)) {
            // The label is centred horizontally on the body, with its baseline 5 pixels above the
            // body's bottom edge.
            canvas.drawText(text, region.centerX(), region.bottom - 5, textPaint);
        }
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
