/*
 * Inflates or wraps the goods query layout and exposes its search field, LED button, refresh
 * wrapper and paged list as final fields. inflate builds the tree and hands its root to bind. bind
 * checks the four children in that order and returns a binding only when all are present;
 * otherwise it throws, naming the first one missing. The constructor is private, so a binding
 * never holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.norbenix.lib.ui.widget.LoadMoreRecyclerView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.ui.widget.PDAEditView;

/**
 * Goods query (QueryGoodsActivity): search field, LED button, pull-to-refresh and a paged list.
 */
public final class ActivityQueryGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDAEditView searchView;

  @NonNull
  public final MaterialButton ledButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private ActivityQueryGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull PDAEditView searchView, @NonNull MaterialButton ledButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LoadMoreRecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.ledButton = ledButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attaching; the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not parent.
    // Attaching happens afterwards, and only on request. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_query_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryGoodsBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.search_view;
      PDAEditView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.led_button;
      MaterialButton ledButton = ViewBindings.findChildViewById(rootView, id);
      if (ledButton == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityQueryGoodsBinding((LinearLayout) rootView, searchView, ledButton,
          refreshLayout, recyclerView);
    }
    // getResourceName yields the package-qualified name. If only the LED button is absent, for
    // example, the message ends in ":id/led_button"; if the search field is also absent, the
    // search field is named instead, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
