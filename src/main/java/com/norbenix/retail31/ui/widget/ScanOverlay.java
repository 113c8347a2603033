/*
 * Draws a camera scan overlay: a translucent dark fill, a clear square window centred in the view,
 * a blinking accent line across the window's middle, and an optional dot marking highlightRect. A
 * 2-second repeating ValueAnimator drives the blink by updating progress and lineVisible and then
 * invalidating. The animator starts at construction, is cancelled on detach and is restarted on
 * attach if it is not running. highlightRect is a public field, so callers set it and the next
 * redraw shows the dot.
 */
package com.norbenix.retail31.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norbenix.retail31.R;

import app.util.DeviceUtils;

public class ScanOverlay extends View {

    /**
     * Side of the clear window in pixels; init replaces the 150 default with 250 dp.
     */
    public int frameSize = 150;
    public Context context;
    public ValueAnimator animator;
    public Paint clearPaint, accentPaint;
    public float progress;
    public int overlayColor;

    public boolean lineVisible = true;

    public ScanOverlay(Context context) {
        super(context);
        init(context);
    }

    public ScanOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScanOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Created lazily so that init and the attach and detach hooks share one animator.
     */
    private ValueAnimator getAnimator() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(2 * 1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    //控制线的可见性
                    lineVisible = ((int) (progress * 100) % 2) == 0;
                    invalidate();
                }
            });
        }
        return animator;
    }

    public final void init(Context context) {
        this.context = context;
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(getResources().getColor(R.color.color_accent));
        accentPaint.setStrokeWidth(DeviceUtils.dpToPx(context, 2));
        overlayColor = Color.parseColor("#55000000");
        clearPaint = new Paint();
        clearPaint.setColor(0xFFFFFFFF);
        // CLEAR mode erases the pixels it covers, punching the window through the fill drawn
        // first.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Point ptDevice = new Point();
        ptDevice.x = context.getResources().getDisplayMetrics().widthPixels;
        ptDevice.y = context.getResources().getDisplayMetrics().heightPixels;

        frameSize = DeviceUtils.dpToPx(context, 250);
        getAnimator().start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
        // Example: a 1080 px wide view with a 750 px frame puts the window's left edge at 540 -
        // 375 = 165.
        float left = getWidth() / 2.0F - frameSize / 2.0F;
        float top = getHeight() / 2.0F - frameSize / 2.0F;
        //绘制扫描框擦除色
        canvas.drawRect(left, top, left + frameSize, top + frameSize, clearPaint);
        //绘制中间扫描线
        if (lineVisible)
            canvas.drawLine(left, top + frameSize / 2.0F, left + frameSize, top + frameSize / 2.0F, accentPaint);
        if (highlightRect != null) {
            if (!highlightRect.isEmpty()) {
                // The dot sits at the rectangle's centre and has a 10 dp radius.
                float x = highlightRect.left + (highlightRect.right - highlightRect.left) / 2.0F;
                float y = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2.0F;
                canvas.drawCircle(x, y, DeviceUtils.dpToPx(context, 10), accentPaint);
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against a second start, since init has already started the animator.
        if (!getAnimator().isStarted()) {
            getAnimator().start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public RectF highlightRect = null;
}
