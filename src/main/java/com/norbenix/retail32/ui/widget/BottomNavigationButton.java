/*
 * Builds a vertical navigation item with an icon above a text label, configured from XML
 * attributes. One color state list read from the attributes tints both the icon drawable and the
 * label text. updateSelected pushes the selected state to both children, so selector-based tints
 * switch colors together.
 */
package com.norbenix.retail32.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norbenix.retail31.R;

/**
 * Bottom navigation button
 */
public class BottomNavigationButton extends LinearLayout {

  public AppCompatImageView icon;
  public TextView label;

  public BottomNavigationButton(Context context) {
    super(context);
    init(context, null);
  }

  public BottomNavigationButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public BottomNavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Sets the selected flag on each child rather than on this layout, because the tint lists are
   * bound to the icon and label views themselves.
   */
  public void updateSelected(boolean selected) {
    icon.setSelected(selected);
    label.setSelected(selected);
  }

  /**
   * Every constructor calls this. With null attrs, as in the code-only constructor, both children
   * are still added but have no drawable, text, tint or size set here.
   */
  public final void init(Context context, AttributeSet attrs) {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    icon = new AppCompatImageView(context);
    label = new TextView(context);
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationButton);
      Drawable drawable = array.getDrawable(R.styleable.BottomNavigationButton_navIcon);
      ColorStateList tintList = array.getColorStateList(R.styleable.BottomNavigationButton_navIconTint);
      String text = array.getString(R.styleable.BottomNavigationButton_android_text);
      int textSize = array.getDimensionPixelSize(R.styleable.BottomNavigationButton_android_textSize, 16);
      array.recycle();

      label.setText(text);
      label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      label.setTextColor(tintList);
      if (drawable != null) {
        // Wrapping through DrawableCompat lets the tint list apply consistently across API levels.
        // The wrapped drawable, not the original, is the one set on the icon.
        Drawable newDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(newDrawable, tintList);
        icon.setImageDrawable(newDrawable);
      }
    }
    LayoutParams iconLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT);
    LayoutParams labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT);
    // The icon is added before the label, so the vertical orientation places the icon on top.
    addView(icon, iconLayoutParams);
    addView(label, labelLayoutParams);
  }

}
