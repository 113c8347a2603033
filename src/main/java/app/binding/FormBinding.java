/*
 * Binds the form layout to typed fields: a LinearLayout root with two panels, an input field, a
 * title view and two text views. inflate creates the tree and hands it to bind, which collects all
 * six children by id. If any is absent, bind throws, naming the first one, instead of returning a
 * partial binding. The resulting fields are final and read directly by callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;

public final class FormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final AppCompatEditText editText;

  public final TitleView titleView;

  public final TextView labelText;

  public final TextView hintText;

  public FormBinding(LinearLayout rootView, LinearLayout leftPanel,
      LinearLayout rightPanel, AppCompatEditText editText,
      TitleView titleView, TextView labelText, TextView hintText) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.editText = editText;
    this.titleView = titleView;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach; the caller attaches getRoot itself.
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.form, parent, false);
    // Attaching here instead of through the inflater keeps root as the layout's own root view,
    // which bind needs. parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.input_field;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // labelText comes from text_two and hintText from text_four, ids that ImageTextBinding also
      // looks up in its own layout.
      id = R.id.text_two;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FormBinding((LinearLayout) rootView, leftPanel, rightPanel, editText, titleView,
          labelText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
