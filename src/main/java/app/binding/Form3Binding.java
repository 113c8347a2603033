/*
 * Binds the form3 layout, a LinearLayout root with two image views, a search button and two
 * ClearEditText fields held as public fields. Both inflate overloads end in bind. bind checks nine
 * ids in a fixed order, and each must be present before a binding is returned. A missing id
 * surfaces as a NullPointerException that carries that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.ClearEditText;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;

public final class Form3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.avatar, while imageView comes from R.id.function.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button searchButton;

  /**
   * Looked up under R.id.password_input, and etPhone under R.id.confirm_password_input. The field
   * names differ from these ids.
   */
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  public Form3Binding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView imageView, @NonNull Button searchButton,
      @NonNull ClearEditText etName, @NonNull ClearEditText etPhone,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout relative3, @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.imageView = imageView;
    this.searchButton = searchButton;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Form3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Form3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.form3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Form3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With nine checks, the reported id depends on their order. If both layout1 and title_view are
    // missing, the message names layout1 because its check runs first.
    missingId: {
      id = R.id.avatar;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.function;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // This lookup is typed as LinearLayout. If the view with this id is of another type, the
      // assignment throws ClassCastException instead of the missing-view message.
      id = R.id.relative3;
      LinearLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new Form3Binding((LinearLayout) rootView, backIcon, imageView, searchButton, etName,
          etPhone, layout1, layoutHeader, relative3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
