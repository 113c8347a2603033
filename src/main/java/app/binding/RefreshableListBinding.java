/*
 * Wraps the refreshable_list layout under a LinearLayout root. bind requires five views, found in
 * this order: a PDAEditView, an ImageView, a RelativeLayout, a LoadMoreRecyclerView and a
 * SwipeRefreshLayout. The fields give callers the edit view, the RelativeLayout, the list and the
 * refresh layout. There is only the three-argument inflate, so callers always state a parent and
 * whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDAEditView editView;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LoadMoreRecyclerView loadMoreRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public RefreshableListBinding(@NonNull LinearLayout rootView, @NonNull PDAEditView editView,
      @NonNull ImageView imageView, @NonNull RelativeLayout linearLayout,
      @NonNull LoadMoreRecyclerView loadMoreRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.editView = editView;
    this.linearLayout = linearLayout;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // The edit view is found under the id editView2, not editView, so a layout that defines only
      // editView fails here.
      id = R.id.editView2;
      PDAEditView editView = (PDAEditView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The id relativeLayout2 fills the field named linearLayout, whose type is RelativeLayout.
      id = R.id.relativeLayout2;
      RelativeLayout linearLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreRecyclerView;
      LoadMoreRecyclerView loadMoreRecyclerView = (LoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The SwipeRefreshLayout is looked up last. If it and an earlier view are both missing, the
      // message names the earlier one.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new RefreshableListBinding((LinearLayout) rootView, editView, imageView, linearLayout,
          loadMoreRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is this layout's root, and bind's
    // lookups start from it even when a parent is given.
    View root = inflater.inflate(R.layout.refreshable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
