/*
 * A horizontal title bar that inflates its own layout containing a title text and optional left
 * and right image buttons. init inflates the binding before calling initAttributes, which needs it
 * to attach the click listeners and apply the title, button images and background colour from XML.
 * Every click goes through onClick. The left button calls the listener or, when none is set,
 * finishes the hosting Activity. The right button does nothing without a listener.
 */
package com.norbenix.lib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norbenix.lib.R;

import databinding.TitleViewBinding;

public class TitleView extends LinearLayout implements View.OnClickListener {

    public TitleViewBinding binding;
    public TitleClickListener listener;

    public TitleView(Context context) {
        super(context);
        init(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout to this LinearLayout.
        binding = TitleViewBinding.inflate(
            inflater, this, true
        );

        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // The listeners are attached before the attribute check, so the buttons respond even when
        // the view is created from code.
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);

        // Created from code, the view keeps the visibility and text from its layout.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(
            attrs, R.styleable.TitleView
        );

        // 设置标题文字
        String title = a.getString(R.styleable.TitleView_titleText);

        // A missing or empty title leaves the layout's text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }

        // 设置左侧按钮图片
        int resId = a.getResourceId(
            R.styleable.TitleView_titleLeftImage,
            0
        );

        // A resource id of 0 means the attribute is absent, and GONE hides the button so it takes
        // no space.
        if (resId == 0) {
            binding.leftButton.setVisibility(View.GONE);
        } else {
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.leftButton.setImageResource(resId);
        }

        // 设置右侧按钮图片
        resId = a.getResourceId(
            R.styleable.TitleView_titleRightImage,
            0
        );

        if (resId == 0) {
            binding.rightButton.setVisibility(View.GONE);
        } else {
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.rightButton.setImageResource(resId);
        }

        // The default is the library's white colour resource.
        int backColor = a.getColor(
            R.styleable.TitleView_titleBackColor,
            getResources().getColor(R.color.white)
        );

        // The colour is applied to both the inflated root and this layout.
        binding.getRoot().setBackgroundColor(backColor);
        setBackgroundColor(backColor);
        a.recycle();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            if (listener != null) {
                listener.onLeftClick(v);
            } else {
                Context context = getContext();

                // The Activity is finished only when the context is an Activity itself; for any
                // other context, a left tap with no listener does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        } else if (v.getId() == R.id.btn_right) {
            if (listener != null) {
                listener.onRightClick(v);
            }
        }
    }

    public void setOnTitleClickListener(TitleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes one of the View visibility constants: VISIBLE, INVISIBLE or GONE.
     */
    public void setRightButtonVisibility(int visibility) {
        binding.rightButton.setVisibility(visibility);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Takes a string resource id instead of literal text.
     */
    public void setTitle(int resId) {
        binding.titleText.setText(resId);
    }

    public interface TitleClickListener {

        void onLeftClick(View view);

        void onRightClick(View view);
    }
}
