/*
 * Draws a spinner made of ten rounded bars placed around the centre of a square view, each fainter
 * than the one before, and rotates the whole ring one step per frame. startAnimation schedules the
 * first redraw. onDraw then schedules another every 100 ms while animating is set. stopAnimation
 * clears the flag, so the loop ends after the frame that is pending. The radius and bar colour can
 * come from XML attributes.
 */
package com.norbenix.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norbenix.lib.R;

public class LoadingView extends View {

    // 半径
    public int radius = 90;

    /**
     * The rectangle of one bar: 10 px wide, centred horizontally on radius, spanning y 30 to 60
     * from the top.
     */
    public RectF bounds;

    public Paint paint;

    /**
     * The current step, from 0 to 9.
     */
    public int frame = 0;

    public boolean animating = false;

    public LoadingView(Context context) {
        super(context);
        init(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        int color = Color.WHITE;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.LoadingView
            );

            radius = a.getInt(
                R.styleable.LoadingView_radius, 90
            );

            color = a.getColor(
                R.styleable.LoadingView_android_foregroundTint,
                Color.WHITE
            );

            paint.setColor(color);
            a.recycle();
        }

        // This is computed after the attributes are read, so it uses the final radius; radius 90
        // gives x from 85 to 95.
        bounds = new RectF(radius - 5, 30, radius + 5, 60);
    }

    public void startAnimation() {
        // The guard stops a second call from starting a parallel chain of delayed redraws.
        if (!animating) {
            postInvalidateDelayed(100);
            animating = true;
        }
    }

    public void stopAnimation() {
        animating = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 36 degrees is 360 / 10, so ten frames make a full turn around the centre (radius,
        // radius); frame 3 starts at 108 degrees.
        canvas.rotate(36 * frame, radius, radius);

        for (int i = 0; i < 10; i++) {
            // The alpha falls by 20 per bar, from 255 for the first bar to 75 for the tenth.
            paint.setAlpha(255 - i * 20);
            canvas.drawRoundRect(bounds, 10, 10, paint);
            canvas.rotate(36, radius, radius);
        }

        frame += 1;
        // The frame wraps from 9 back to 0, so the rotation stays within one turn.
        if (frame > 9) {
            frame = 0;
        }

        if (animating) {
            postInvalidateDelayed(100);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are overridden with a square of twice the radius, so radius 90 always
        // measures 180 by 180.
        setMeasuredDimension(radius * 2, radius * 2);
    }
}
