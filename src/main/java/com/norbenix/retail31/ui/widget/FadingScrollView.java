/*
 * Slides a chosen view away when this nested scroll view's content is scrolled down past 20
 * pixels, and slides it back once the offset drops below 20. onScrollChanged compares the new
 * vertical offset with the isShown flag, so each crossing acts only once. When a
 * ScrollFadeListener is set, it takes over both moves in place of the built-in 800 ms translation
 * animations on fadeTarget.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

public class FadingScrollView extends NestedScrollView {

    public View fadeTarget;
    public boolean isShown = true;

    public ScrollFadeListener scrollListener;
    /**
     * Display height in pixels, read once at construction and used as the hide distance.
     */
    public int screenHeight;

    public FadingScrollView(Context context) {
        super(context);
        initScreenHeight();
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenHeight();
    }

    public FadingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScreenHeight();
    }

    public final void initScreenHeight() {
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public FadingScrollView setFadeTarget(View target) {
        this.fadeTarget = target;
        return this;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // At exactly 20 neither branch runs, so the current state holds.
        if (t > 20 && isShown) {
            if (scrollListener!=null){
                scrollListener.hideTarget();
            } else if (fadeTarget != null) {
                // Shifts the target down by the screen height minus its own height, e.g. 1920 -
                // 120 = 1800 px.
                fadeTarget.animate()
                        .translationY(screenHeight - fadeTarget.getHeight())
                        .setInterpolator(new AccelerateInterpolator(2))
                        .setDuration(800).start();
            }
            isShown = false;
        } else if (t < 20 && !isShown) {

            if (scrollListener!=null){
                scrollListener.showTarget();
            } else if (fadeTarget != null) {
                fadeTarget.animate().translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2))
                        .setDuration(800).start();
            }
            isShown = true;
        }
    }

    public interface ScrollFadeListener{
        void hideTarget();
        void showTarget();
    }
}
