/*
 * Binds the loading_page layout to typed fields: a ConstraintLayout root, a MaterialButton, a
 * LoadingView and two TextViews. bind also checks that left_layout, right_layout, second_layout
 * and title_view exist, so the layout must contain all eight ids for binding to succeed. Both
 * inflate overloads end in bind, which runs the lookups in a fixed order and throws on the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadingView;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.google.android.material.button.MaterialButton;

public final class LoadingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order mirrors the lookup order in bind, and the three layout parameters come one
   * after another. Keep both in step when adding or removing a child.
   */
  public LoadingPageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayoutCompat secondLayout, @NonNull LoadingView loadingView,
      @NonNull TitleView titleView, @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.button = button;
    this.loadingView = loadingView;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent, so layout attributes meant for a container take
    // effect only after the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button field comes from loading_button.
      id = R.id.loading_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      // Here second_layout must be a LinearLayoutCompat. The result is cast on assignment, so a
      // view of another class with this id throws ClassCastException instead of the missing-view
      // exception.
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // value_text is the last lookup, so it is reported only when every earlier child was found.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LoadingPageBinding((ConstraintLayout) rootView, button, leftLayout, rightLayout,
          secondLayout, loadingView, titleView, nameText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, which points at the
    // layout file to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
