/*
 * Binds the switch_item layout to typed fields for an icon, a SwitchButton and two text views.
 * inflate passes the inflated root to bind. bind checks four ids in order and throws naming the
 * first one missing; otherwise it stores all four children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final SwitchButton itemSwitch;

  @NonNull
  public final TextView itemTextLeft;

  @NonNull
  public final TextView itemTextRight;

  /**
   * Stores all four children; itemTextLeft and itemTextRight share a type, so their argument order
   * is not checked by the compiler.
   */
  public SwitchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull SwitchButton itemSwitch, @NonNull TextView itemTextLeft,
      @NonNull TextView itemTextRight) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemSwitch = itemSwitch;
    this.itemTextLeft = itemTextLeft;
    this.itemTextRight = itemTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, goes to bind; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // itemSwitch comes from sb_voice_tips, the same id settings_panel uses for switch3; lookups
      // search only below the given root, so each layout resolves its own view.
      id = R.id.sb_voice_tips;
      SwitchButton itemSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_text_left;
      TextView itemTextLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTextLeft == null) {
        break missingId;
      }

      id = R.id.item_text_right;
      TextView itemTextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTextRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws after all children were found.
      return new SwitchItemBinding((LinearLayout) rootView, itemIcon, itemSwitch, itemTextLeft,
          itemTextRight);
    }
    // If item_icon and sb_voice_tips exist but item_text_left does not, id equals
    // R.id.item_text_left and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
