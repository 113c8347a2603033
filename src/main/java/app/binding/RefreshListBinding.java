/*
 * Binds the refresh_list layout: a LinearLayout root with an edit view, a SwipeRefreshLayout, two
 * list views, a TitleView and a TextView found beneath it. inflate builds the tree and calls bind.
 * bind requires six ids under the root and hands the found views to the constructor in lookup
 * order. getRoot returns the LinearLayout, and the binding holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.ui.widget.PDAEditView;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDAEditView pdaEditView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * loadMoreList and recyclerView are separate views with separate ids: load_more_list and
   * recycler_view.
   */
  @NonNull
  public final LoadMoreRecyclerView loadMoreList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from the value_text id.
   */
  @NonNull
  public final TextView textView;

  /**
   * Parameter order differs from field order: loadMoreList and refreshLayout come before
   * recyclerView, matching the lookups in bind. Direct callers of the constructor must follow this
   * order.
   */
  public RefreshListBinding(@NonNull LinearLayout rootView, @NonNull PDAEditView pdaEditView,
      @NonNull LoadMoreRecyclerView loadMoreList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleView titleView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.pdaEditView = pdaEditView;
    this.recyclerView = recyclerView;
    this.loadMoreList = loadMoreList;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the LinearLayout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pda_edit_view;
      PDAEditView pdaEditView = ViewBindings.findChildViewById(rootView, id);
      if (pdaEditView == null) {
        break missingId;
      }

      id = R.id.load_more_list;
      LoadMoreRecyclerView loadMoreList = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreList == null) {
        break missingId;
      }

      // refresh_layout is checked after load_more_list, so if both are absent the message names
      // load_more_list.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RefreshListBinding((LinearLayout) rootView, pdaEditView, loadMoreList,
          refreshLayout, recyclerView, titleView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
