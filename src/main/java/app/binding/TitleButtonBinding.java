/*
 * Binds the title_button layout, rooted in a ConstraintLayout, to a MaterialButton and a
 * TitleView. Both inflate overloads lead to bind. bind requires three child ids and throws with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norbenix.lib.ui.widget.TitleView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class TitleButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final TitleView widgetTitle;

  /**
   * Arguments follow bind's lookup order: search_button, container, title_view.
   */
  public TitleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnModify,
      @NonNull FrameLayout layButton, @NonNull TitleView widgetTitle) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the title_button root rather than the parent; addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // btnModify is set from the search_button id, which must hold a MaterialButton.
      id = R.id.search_button;
      MaterialButton btnModify = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // container must be a FrameLayout here; list_page also uses this id, but each bind searches
      // only its own root.
      id = R.id.container;
      FrameLayout layButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView widgetTitle = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the type getRoot returns.
      return new TitleButtonBinding((ConstraintLayout) rootView, btnModify, layButton,
          widgetTitle);
    }
    // If search_button exists but container does not, id equals R.id.container and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
