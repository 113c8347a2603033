/*
 * Binds the settings_panel layout to typed fields for three item rows, one button, three
 * SwitchButton toggles and two text views. Both inflate overloads feed the inflated root to bind.
 * bind checks nine child ids in order and, if all are found, stores every one of them. Any missing
 * id stops binding with an exception naming it. Field names such as saveButton and switch1 to
 * switch3 do not match their ids, so bind is where the mapping is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class SettingsPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the btn_training id, which must hold a LinearLayout.
   */
  @NonNull
  public final LinearLayout firstItemLayout;

  @NonNull
  public final LinearLayout secondItemLayout;

  @NonNull
  public final LinearLayout thirdItemLayout;

  /**
   * Set from the clear_cache_button id.
   */
  @NonNull
  public final MaterialButton saveButton;

  /**
   * switch1, switch2 and switch3 are set from sb_ean13, sb_message_push and sb_voice_tips, in that
   * order.
   */
  @NonNull
  public final SwitchButton switch1;

  @NonNull
  public final SwitchButton switch2;

  @NonNull
  public final SwitchButton switch3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Stores all nine children; the arguments are positional, and the three LinearLayouts and three
   * SwitchButtons can be swapped without a compile error.
   */
  public SettingsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstItemLayout, @NonNull LinearLayout secondItemLayout,
      @NonNull LinearLayout thirdItemLayout, @NonNull MaterialButton saveButton,
      @NonNull SwitchButton switch1, @NonNull SwitchButton switch2, @NonNull SwitchButton switch3,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.saveButton = saveButton;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters; the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; addView attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Row layouts are checked before the button and switches, so a layout missing both
      // btn_training and sb_ean13 reports btn_training.
      id = R.id.btn_training;
      LinearLayout firstItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.second_item_layout;
      LinearLayout secondItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.third_item_layout;
      LinearLayout thirdItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      // clear_cache_button must be a MaterialButton, or the cast throws before the null check.
      id = R.id.clear_cache_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Each switch id must hold a SwitchButton from the imported widget library.
      id = R.id.sb_ean13;
      SwitchButton switch1 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.sb_message_push;
      SwitchButton switch2 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.sb_voice_tips;
      SwitchButton switch3 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns.
      return new SettingsPanelBinding((LinearLayout) rootView, firstItemLayout, secondItemLayout,
          thirdItemLayout, saveButton, switch1, switch2, switch3, text1, text2);
    }
    // If all rows, the button and sb_ean13 exist but sb_message_push does not, id equals
    // R.id.sb_message_push and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
