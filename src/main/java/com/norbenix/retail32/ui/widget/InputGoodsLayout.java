/*
 * Turns an inflated edit-field binding into a goods-code entry widget. It shows a code and a name
 * label, sends one click listener to both side icons, and reports the field text when the
 * keyboard's search action is pressed. goodsCode changes only through setGoodsInfo, so
 * getGoodsCode does not reflect text the user types.
 */
package com.norbenix.retail32.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.EditFieldBinding;
import com.norbenix.retail31.R;

/**
 * Input goods layout
 */
public class InputGoodsLayout extends FrameLayout {

  public EditFieldBinding binding;
  public Context context;
  public String goodsCode;

  public InputGoodsLayout(Context context) {
    super(context);
    init(context);
  }

  public InputGoodsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public InputGoodsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public void setGoodsInfo(String goodsCode, String goodsName) {
    this.goodsCode = goodsCode;
    binding.editText.setText(goodsCode);
    // A null or empty name falls back to the goods string resource, so the label is never left
    // blank.
    binding.label.setText(TextUtils.isEmpty(goodsName) ? getResString(R.string.goods) : goodsName);
  }

  public final String getResString(int stringId) {
    return context.getString(stringId);
  }

  public final void init(Context context) {
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToParent set to true, the inflated field becomes a child of this FrameLayout.
    binding = EditFieldBinding.inflate(inflater, this, true);
    // The left icon is shown by default, and setDelButton toggles it between VISIBLE and GONE.
    binding.leftIcon.setVisibility(View.VISIBLE);
  }

  public String getGoodsCode() {
    return goodsCode;
  }

  public void setDelButton(boolean visible){
    binding.leftIcon.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Clicks on the layout itself are not wired here. Both icons receive the same listener, so the
   * listener must tell them apart by the View it receives.
   */
  @Override
  public void setOnClickListener(@Nullable OnClickListener l) {
    binding.rightIcon.setOnClickListener(l);
    binding.leftIcon.setOnClickListener(l);
  }

  /**
   * Only IME_ACTION_SEARCH is consumed. Any other action returns false so the default editor
   * handling still runs. The listener must be non-null by the time a search fires.
   */
  public void setOnEditorActionListener(OnGoodsSubmitListener listener) {
    binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // Reports the current field text, which can differ from the stored goodsCode.
          listener.onGoodsSubmit(InputGoodsLayout.this, v.getText().toString());
          return true;
        }
        return false;
      }
    });
  }

  public interface OnGoodsSubmitListener {
    void onGoodsSubmit(InputGoodsLayout layout, String code);
  }

}
