/*
 * Binds the refresh list layout to typed fields: a LinearLayout root with a custom search input, a
 * load-more list, a swipe refresh layout and a title view. Both inflate overloads end in bind,
 * which requires all four children and throws with the name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

public final class RefreshList2Binding implements ViewBinding {
  public final LinearLayout rootView;

  public final PDAEditView searchInput;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public RefreshList2Binding(LinearLayout rootView, PDAEditView searchInput,
      LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleView titleLayout) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-container overload: the root is neither attached nor given layout params from a parent.
   */
  public static RefreshList2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshList2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshList2Binding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The search input is looked up under templateInput, the same id EditButtonBinding uses for
      // its edit view.
      id = R.id.templateInput;
      PDAEditView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.recycler_view_refresh_list2;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The title view is checked last, so it is reported only when the three views before it were
      // all found.
      id = R.id.title_view;
      TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the title view is handed to the constructor with
      // the other three children.
      return new RefreshList2Binding((LinearLayout) rootView, searchInput, recyclerView,
          refreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
