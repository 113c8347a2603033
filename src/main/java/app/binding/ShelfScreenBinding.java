/*
 * Binds the shelf_screen layout, rooted at a CoordinatorLayout, to a button, an edit view, a
 * ZoomLayout, a ShelfLayout and a title view. inflate(inflater) delegates with no parent. The
 * three-argument form inflates, optionally attaches, then calls bind. bind finds five ids in order
 * and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ShelfLayout;
import com.otaliastudios.zoom.ZoomLayout;
import com.norbenix.retail32.R;

public final class ShelfScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as plain Button, so any Button subclass under action_button, including MaterialButton,
   * is accepted.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final PDAEditView editView;

  @NonNull
  public final ZoomLayout zoomLayout;

  @NonNull
  public final ShelfLayout shelfLayout;

  @NonNull
  public final TitleView titleView;

  public ShelfScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
      @NonNull PDAEditView editView, @NonNull ZoomLayout zoomLayout,
      @NonNull ShelfLayout shelfLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.editView = editView;
    this.zoomLayout = zoomLayout;
    this.shelfLayout = shelfLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shelf_screen, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // editView comes from the camel-case id templateInput and must be a PDAEditView.
      id = R.id.templateInput;
      PDAEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // zoom_layout and shelf_layout are separate lookups, and both views must be present. For
      // example, if only shelf_layout is missing, the message names shelf_layout and title_view is
      // not checked.
      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.shelf_layout;
      ShelfLayout shelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (shelfLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a CoordinatorLayout root.
      return new ShelfScreenBinding((CoordinatorLayout) rootView, button, editView, zoomLayout,
          shelfLayout, titleView);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
