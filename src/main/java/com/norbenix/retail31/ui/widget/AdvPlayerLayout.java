/*
 * Places each child at absolute coordinates stored in its view tags instead of arranging children
 * in sequence. onMeasure measures the children with the parent's specs and sizes itself from those
 * specs alone. onLayout then puts each child at its tagged left and top with its measured size.
 * The public child fields are overwritten for every child, so after a layout pass they hold the
 * last child's rectangle.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norbenix.retail31.R;

public class AdvPlayerLayout extends ViewGroup {

    public int childLeft;
    public int childTop;
    public int childRight;
    public int childBottom;

    public AdvPlayerLayout(Context context) {
        super(context);
    }

    public AdvPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clearViews() {
        removeAllViews();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child must carry tag_area_x and tag_area_y values whose text parses as an int. For
            // example, left 40 and width 200 lay the child out from 40 to 240.
            childLeft = Integer.parseInt(child.getTag(R.id.tag_area_x).toString());
            childTop = Integer.parseInt(child.getTag(R.id.tag_area_y).toString());
            childRight = childLeft + child.getMeasuredWidth();
            childBottom = childTop + child.getMeasuredHeight();
            child.layout(childLeft, childTop, childRight, childBottom);

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The layout's own size ignores its children. Under an exact or at-most spec it takes the
        // spec size; when unspecified it takes the suggested minimum.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setFit(boolean fit) {

    }


}
