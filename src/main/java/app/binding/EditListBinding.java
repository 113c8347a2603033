/*
 * Binds the edit_list layout, rooted at a LinearLayout, exposing an edit view, a load-more list
 * and a refresh layout. inflate(inflater) delegates with no parent. The three-argument form
 * inflates, optionally attaches, then calls bind. bind looks up four ids in order and either
 * builds the binding or throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

public final class EditListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id edit_view; it must be a PDAEditView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PDAEditView editView;

  @NonNull
  public final LoadMoreRecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public EditListBinding(@NonNull LinearLayout rootView, @NonNull PDAEditView editView,
      @NonNull LoadMoreRecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editView = editView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order here decides which id an error reports.
      id = R.id.edit_view;
      PDAEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.list_view;
      LoadMoreRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // title_view is checked last. For example, a layout missing both refresh_layout and
      // title_view reports refresh_layout, and title_view is never looked up.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EditListBinding((LinearLayout) rootView, editView, listView, refreshLayout,
          titleView);
    }
    // Builds the message from id's resource name, which is the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
