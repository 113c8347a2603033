/*
 * Gives callers typed access to the views of the check_box_form layout without their own
 * findViewById calls or casts. inflate builds the view tree and passes its root to bind. bind
 * looks up seven required children by id and casts each one. It then either hands them all to the
 * constructor or throws, naming the first id it could not find. The binding holds final references
 * only; it does not copy or watch view state.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class CheckBoxFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final EditText editContent;

  /**
   * Takes views that bind has already found and does no lookups or null checks of its own, so a
   * direct caller must pass views from one inflated check_box_form tree.
   */
  public CheckBoxFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkBox1,
      @NonNull MaterialCheckBox checkBox2, @NonNull MaterialCheckBox checkBox3,
      @NonNull EditText editContent, @NonNull ImageView ivQuery, @NonNull LinearLayout mainLayout,
      @NonNull TextView queryBtn) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.editContent = editContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated layout itself rather than the
    // parent, while the parent still supplies layout parameters; attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.check_box_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.firstCheckBox;
      // findChildViewById searches below rootView; if the view under this id is not a
      // MaterialCheckBox, the cast throws ClassCastException instead of reaching the null check.
      MaterialCheckBox checkBox1 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      MaterialCheckBox checkBox2 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.thirdCheckBox;
      MaterialCheckBox checkBox3 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.input;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_query;
      ImageView ivQuery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.query_btn;
      TextView queryBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; rootView itself must be a
      // LinearLayout or this cast fails.
      return new CheckBoxFormBinding((LinearLayout) rootView, checkBox1, checkBox2, checkBox3,
          editContent, ivQuery, mainLayout, queryBtn);
    }
    // id still holds the value set just before the failed lookup: if firstCheckBox and
    // secondCheckBox exist but thirdCheckBox does not, the message carries the resource name of
    // R.id.thirdCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
