/*
 * Binds the scroll_form layout: a ScrollView root with a save button, an avatar image, two
 * ClearEditText inputs, a bottom Space and several labelled input rows. inflate produces the tree,
 * and bind resolves twelve child ids in order, throwing a NullPointerException that names the
 * first missing one. The constructor stores seven views as fields, root included. The other six
 * are checked by bind but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenix.lib.ui.widget.ClearEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Found under save_button, a different id from the save_button_form_item that FormItemBinding
   * uses.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ClearEditText nameInput;

  /**
   * The ClearEditText found under password_input.
   */
  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final Space spaceBottom;

  /**
   * The LinearLayout found under the id toolbar_right_icon.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Parameter order mirrors bind's lookup order. addressInputIcon sits between spaceBottom and
   * llContainer, so any change to these positions must be matched in bind's constructor call.
   */
  public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull ImageView ivAvatar, @NonNull ClearEditText nameInput,
      @NonNull ClearEditText phoneInput, @NonNull Space spaceBottom,
      @NonNull ImageView addressInputIcon, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLevelInput, @NonNull LinearLayout llPhoneInput,
      @NonNull LinearLayout llRoleInput, @NonNull TextView tvLabelLevel,
      @NonNull TextView tvLabelRole) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.spaceBottom = spaceBottom;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the root is added to it below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.save_button;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name_input;
      ClearEditText nameInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      ClearEditText phoneInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // iv_query and query_btn (looked up below) are the same ids ImageTextItemBinding requires.
      // Here they are read as an ImageView and a TextView from this layout.
      id = R.id.iv_query;
      ImageView addressInputIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressInputIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_right_icon;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // layout1 feeds the llLevelInput argument.
      id = R.id.layout1;
      LinearLayout llLevelInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevelInput == null) {
        break missingId;
      }

      id = R.id.ll_phone_input;
      LinearLayout llPhoneInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.ll_role_input;
      LinearLayout llRoleInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoleInput == null) {
        break missingId;
      }

      id = R.id.query_btn;
      TextView tvLabelLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLevel == null) {
        break missingId;
      }

      id = R.id.tv_label_role;
      TextView tvLabelRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the scroll_form root is a ScrollView.
      return new ScrollFormBinding((ScrollView) rootView, btnSave, ivAvatar, nameInput, phoneInput,
          spaceBottom, addressInputIcon, llContainer, llLevelInput, llPhoneInput, llRoleInput,
          tvLabelLevel, tvLabelRole);
    }
    // For example, if only tv_label_role is missing, all eleven earlier lookups succeed and the
    // message names tv_label_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
