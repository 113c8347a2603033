/*
 * Inflates the form4 layout and binds its two radio buttons, two text fields and confirm button
 * into final fields, so callers reach them without repeated lookups. Both inflate overloads lead
 * into bind, which can also be called on a view tree inflated elsewhere. Bind looks up each
 * required id in a fixed order and either builds the binding or throws. The root view stays
 * private and is reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.R;

/**
 * PDA scanner set-up (PDAStudyActivity): broadcast or key mode, action and key fields, confirm.
 */
public final class Form4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBroadcast;

  @NonNull
  public final RadioButton rbKey;

  @NonNull
  public final EditText etAction;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private, so an instance can only come from bind, which passes only views it has found.
   */
  private Form4Binding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBroadcast,
      @NonNull RadioButton rbKey, @NonNull EditText etAction, @NonNull EditText etKey,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.rbBroadcast = rbBroadcast;
    this.rbKey = rbKey;
    this.etAction = etAction;
    this.etKey = etKey;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Form4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Form4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's layout_* attributes
    // against parent while still returning the layout root itself.
    View root = inflater.inflate(R.layout.form4, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Form4Binding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      // Example: if the layout lacks et_key, the first three lookups succeed, id is left at
      // et_key, the break skips the return, and the exception names that id.
      id = R.id.rb_broadcast;
      RadioButton rbBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rbBroadcast == null) {
        break missingId;
      }

      id = R.id.rb_key;
      RadioButton rbKey = ViewBindings.findChildViewById(rootView, id);
      if (rbKey == null) {
        break missingId;
      }

      id = R.id.et_action;
      EditText etAction = ViewBindings.findChildViewById(rootView, id);
      if (etAction == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This cast runs only after all five children were found, and it throws ClassCastException
      // if the form4 root is not a LinearLayout.
      return new Form4Binding((LinearLayout) rootView, rbBroadcast, rbKey, etAction, etKey,
          btnConfirm);
    }
    // This line is reached only through a break, so id holds one of the five ids above and
    // getResourceName can turn it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
