/*
 * Binds the stagger search layout, a LinearLayout root with a search view, a staggered list and a
 * refresh layout, to typed fields. inflate creates the tree and passes the root to bind, which
 * returns a binding only when all three children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.ui.widget.StaggerRecyclerView;
import com.norbenix.retail32.R;

public final class StaggerSearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SearchView searchView;

  public final StaggerRecyclerView staggerRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public StaggerSearchBinding(LinearLayout rootView, SearchView searchView,
      StaggerRecyclerView staggerRecyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.staggerRecyclerView = staggerRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StaggerSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is added below when requested, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.stagger_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StaggerSearchBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ed_input;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The staggered list is looked up under table_view, so a failure here names table_view, not
      // the field name.
      id = R.id.table_view;
      StaggerRecyclerView staggerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (staggerRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new StaggerSearchBinding((LinearLayout) rootView, searchView, staggerRecyclerView,
          refreshLayout);
    }
    // When refresh_layout alone is missing, the search view and list are found first, and the
    // message names refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
