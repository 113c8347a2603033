/*
 * Inflates the activity_player_plan_list layout and binds a title bar, a tab strip, a
 * SwipeRefreshLayout, a StaggerRecyclerView and an empty-state text under a LinearLayout root.
 * Both inflate overloads end in bind, which can also wrap a view tree inflated elsewhere. Bind
 * fetches the five children in a fixed order. It either returns a binding holding all of them or
 * throws NullPointerException naming the first id it could not find. The root stays private and is
 * reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norbenix.retail32.ui.widget.StaggerRecyclerView;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;

/**
 * Play plan list (PlayerPlanListActivity): title, state tabs, pull-to-refresh list and empty note.
 */
public final class PlayerPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StaggerRecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * Private; bind is its only caller, and it passes views it has already checked for null.
   */
  private PlayerPlanListBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull TabLayout tabLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull StaggerRecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_player_plan_list, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPlanListBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      // The generic lookup casts to the declared type at this assignment, so a view with the right
      // id but another class throws ClassCastException here instead of breaking out.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      StaggerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the activity_player_plan_list root is not a LinearLayout.
      return new PlayerPlanListBinding((LinearLayout) rootView, titleView, tabLayout,
          refreshLayout, recyclerView, emptyView);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
