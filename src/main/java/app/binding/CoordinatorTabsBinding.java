/*
 * Binds the coordinator tabs layout to typed fields: a CoordinatorLayout root holding an image, a
 * search view, a floating button, a load-more list, a refresh layout and a tab bar. Callers use
 * either inflate overload, both of which end in bind, or call bind directly on an existing root.
 * bind returns only a complete binding and otherwise throws with the missing id's name. Fields
 * never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norbenix.retail32.R;

public final class CoordinatorTabsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ImageView imageView;

  public final SearchView searchView;

  public final FloatingActionButton fab;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public CoordinatorTabsBinding(CoordinatorLayout rootView, ImageView imageView,
      SearchView searchView, FloatingActionButton fab,
      LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.searchView = searchView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: parent is null and nothing is attached, so the
   * caller must add getRoot to a view hierarchy itself.
   */
  public static CoordinatorTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoordinatorTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinator_tabs, parent, false);
    // The view is added here rather than by the inflater so that bind always receives the layout
    // root itself and not parent. A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoordinatorTabsBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The search view is found under the id ed_input and the list under
      // recycler_view_coordinator_tabs; renaming either id in the layout makes bind throw.
      id = R.id.ed_input;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recycler_view_coordinator_tabs;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new CoordinatorTabsBinding((CoordinatorLayout) rootView, imageView, searchView, fab,
          recyclerView, refreshLayout, tabLayout);
    }
    // Example: if only tabs is missing, the five earlier lookups succeed, id is left at R.id.tabs,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
