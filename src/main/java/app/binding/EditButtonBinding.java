/*
 * Binds the edit button layout to typed fields for a button, a custom edit view and a text view
 * under a ConstraintLayout root. Both inflate overloads end in bind, which also requires a title
 * view to be present before it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

public final class EditButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final PDAEditView editView;

  public final TextView textView;

  public EditButtonBinding(ConstraintLayout rootView, Button button,
      PDAEditView editView, TitleView title, TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.editView = editView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so nothing is attached and the root gets no layout params from a
   * parent.
   */
  public static EditButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditButtonBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is btn_complete, templateInput, title_view, cbtn_template; the first null
      // stops the block, and that id is reported.
      id = R.id.btn_complete;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.templateInput;
      PDAEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cbtn_template;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The title view found above is passed to the constructor along with the three other
      // children; the root cast requires a ConstraintLayout.
      return new EditButtonBinding((ConstraintLayout) rootView, button, editView, title, textView);
    }
    // The resource name comes from the root's Resources, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
