/*
 * Inflates the corner_input layout and binds its four required child views into final fields.
 * inflate builds the view tree and passes it to bind. bind looks up each view by id in a fixed
 * order. It then either builds the binding or throws, naming the first id it could not find.
 * Callers read the public fields or call getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenix.retail32.ui.widget.LinearCornerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class CornerInputBinding implements ViewBinding {
  @NonNull
  public final LinearCornerLayout rootView;

  /**
   * Holds the ImageView found under imageButton2.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the EditText found under the id input, despite the field name.
   */
  @NonNull
  public final EditText ivAdd;

  /**
   * Holds the ImageView found under left_icon.
   */
  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final TextView ivAddEdit;

  public CornerInputBinding(@NonNull LinearCornerLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText ivAdd, @NonNull ImageView ivAdd2, @NonNull TextView ivAddEdit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.ivAdd2 = ivAdd2;
    this.ivAddEdit = ivAddEdit;
  }

  @Override
  @NonNull
  public LinearCornerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout params from parent
    // without being added to it. Adding happens just below, and only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.corner_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageButton2;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.input;
      EditText ivAdd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView ivAdd2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_add_edit;
      TextView ivAddEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddEdit == null) {
        break missingId;
      }

      return new CornerInputBinding((LinearCornerLayout) rootView, ivBack, ivAdd, ivAdd2,
          ivAddEdit);
    }
    // Reached only through a break, so id still holds the lookup that failed. For a missing input
    // view the message ends with the resource name that getResourceName returns, such as one
    // ending in ":id/input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
