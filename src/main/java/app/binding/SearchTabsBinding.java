/*
 * Binds the search tabs layout to typed fields: a LinearLayout root with an image, a search
 * container, an edit text, a load-more list, a refresh layout and a tab bar. Callers reach it
 * through either inflate overload or by calling bind on an existing root. All paths run the same
 * six lookups, and bind throws rather than return a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.norbenix.retail32.R;

public final class SearchTabsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final EditText editText;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public SearchTabsBinding(LinearLayout rootView, ImageView imageView,
      LinearLayout searchView, EditText editText,
      LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the caller to place getRoot in a hierarchy.
   */
  public static SearchTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchTabsBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.edit_text_search_tabs;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The list uses the recycler_view_coordinator_tabs id, and refresh_layout and tabs are the
      // same ids CoordinatorTabsBinding looks up, so both layouts must define them.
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

      // tabs is the last lookup; reaching the return below means all six children were found.
      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new SearchTabsBinding((LinearLayout) rootView, imageView, searchView, editText,
          recyclerView, refreshLayout, tabLayout);
    }
    // Example: with edit_text_search_tabs missing, imageView and searchView are found, id is left
    // at that id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
