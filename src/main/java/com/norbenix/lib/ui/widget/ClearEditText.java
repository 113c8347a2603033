/*
 * Turns an edit text into one that shows a clear icon at its right end while it has focus and
 * holds text, and empties itself when that icon is tapped. It registers itself as its own touch,
 * focus and text-change listener. It also overrides the public setters so that outside listeners
 * are stored and called after its own handling instead of replacing it. Focus changes and text
 * changes both go through setClearIconVisible, which puts the icon into the right compound
 * drawable slot or takes it out.
 */
package com.norbenix.lib.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norbenix.lib.R;

import androidx.core.content.ContextCompat;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /*删除按钮*/
    public Drawable clearIcon;
    /*焦点监听*/
    public OnFocusChangeListener focusChangeListener;
    /*触摸监听*/
    public OnTouchListener touchListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }


    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Loads the close icon, tints it with the current hint text colour, hides it, and then hooks
     * up the three listeners.
     */
    public final void init(Context context) {
        // 加载清除图标
        Drawable drawable = ContextCompat.getDrawable(
            context, R.drawable.ic_close
        );

        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, getCurrentHintTextColor());

        this.clearIcon = drawable;

        // Both bounds use the intrinsic height, so the icon is drawn as a square sized by its
        // height.
        this.clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);

        //设置触摸和焦点改变的监听
        super.setOnTouchListener(this);
        // These calls go to super, because this class's own setters only store the listener and
        // would not register the view itself.
        super.setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }


    /**
     * 用按下的位置来模拟点击图标：
     * 当按下位置的横坐标大于 EditText的宽度 - 右内边距 - 图标的宽度 时就算点击了图标，竖直方向没有考虑
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();

        if (clearIcon.isVisible()) {
            // A touch counts as on the icon when x is right of width minus right padding minus
            // icon width; width 600, padding 20 and icon 48 give a threshold of 532.
            boolean isOnClick = x > getWidth() - getPaddingRight() -
                clearIcon.getIntrinsicWidth();

            if (isOnClick) {
                // The text is cleared only on ACTION_UP, but every event in the icon area returns
                // true, so the down and move events never reach the outer listener or the default
                // editing behaviour.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setError(null);
                    setText("");
                }

                return true;
            }
        }

        // Touches outside the icon, or made while it is hidden, go to the stored listener;
        // returning false lets the EditText handle them as usual.
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        } else {
            return false;
        }
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && getText().length() > 0) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    final public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is updated only while the field is focused, so setting text on an unfocused
        // field from code does not show it.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The listener is only stored, and onFocusChange calls it after updating the icon.
        this.focusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    //设置删除图标的显示与隐藏，并调用setCompoundDrawables为EditText绘制上去
    private void setClearIconVisible(boolean visible) {
        // This visible flag is what onTouch checks, so a hidden icon's area does not swallow taps.
        clearIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();

        // The left, top and bottom drawables are kept, and only the right slot changes.
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            visible ? clearIcon : null, compoundDrawables[3]
        );
    }
}
