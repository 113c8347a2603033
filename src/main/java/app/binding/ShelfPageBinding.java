/*
 * Binds the shelf_page layout, a LinearLayout root with a ZoomLayout, a ShelfLayout and a
 * TitleView found beneath it, to typed fields. Both inflate overloads end in bind. bind requires
 * all three ids and throws, naming the first one absent, before any binding is built. The binding
 * keeps only these references, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.ui.widget.ShelfLayout;
import com.otaliastudios.zoom.ZoomLayout;

public final class ShelfPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShelfLayout shelfLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Parameter order, zoomLayout before shelfLayout, follows the lookups in bind rather than field
   * order.
   */
  public ShelfPageBinding(@NonNull LinearLayout rootView, @NonNull ZoomLayout zoomLayout,
      @NonNull ShelfLayout shelfLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.shelfLayout = shelfLayout;
    this.titleView = titleView;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shelf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // zoom_layout is checked first. Lookups search all descendants of the root, so each id is
      // found at any nesting depth.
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

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ShelfPageBinding((LinearLayout) rootView, zoomLayout, shelfLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
