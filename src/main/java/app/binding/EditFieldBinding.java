/*
 * Binds the goods input row: a left icon, a label, an input field and a right icon under a
 * LinearLayout root. inflate creates the row unattached and passes its root to bind. bind checks
 * the four children from left icon to right icon and returns a binding only if all exist;
 * otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.R;

/**
 * Goods input row of InputGoodsLayout: icons either side of a label and an input field.
 */
public final class EditFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private EditFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull TextView label, @NonNull EditText editText, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.label = label;
    this.editText = editText;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the row root, not parent, comes back for bind. parent still gives it
    // layout params. Attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFieldBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new EditFieldBinding((LinearLayout) rootView, leftIcon, label, editText, rightIcon);
    }
    // The first missing view in lookup order is reported, so a row lacking both icons names
    // left_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
