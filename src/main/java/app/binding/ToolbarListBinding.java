/*
 * Binds the toolbar_list layout, rooted at a CoordinatorLayout, exposing title and subtitle text,
 * an image button, images, a search input, a content frame, a stagger list and a refresh layout.
 * inflate builds the tree and passes it to bind. bind resolves twelve ids in order before calling
 * the constructor, and the first id not found aborts with a NullPointerException naming it. The
 * constructor copies the views into final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.ui.widget.StaggerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.norbenix.retail32.R;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id imageView, typed AppCompatImageButton; the type must match or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Holds the view with id icon, expected to be an ImageFilterView.
   */
  @NonNull
  public final ImageFilterView filterView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the EditText with id ed_input.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A StaggerRecyclerView under stagger_list; refreshLayout comes from refresh_layout.
   */
  @NonNull
  public final StaggerRecyclerView staggerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments arrive in bind's lookup order; adding a view means inserting it at the matching
   * position here and in bind's constructor call.
   */
  public ToolbarListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleText,
      @NonNull AppCompatImageButton backButton, @NonNull ImageFilterView filterView,
      @NonNull TextView subtitleText, @NonNull EditText searchInput,
      @NonNull ImageView leadingImage, @NonNull ImageView trailingImage,
      @NonNull FrameLayout contentFrame, @NonNull StaggerRecyclerView staggerList,
      @NonNull LinearLayout listLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.filterView = filterView;
    this.subtitleText = subtitleText;
    this.searchInput = searchInput;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.contentFrame = contentFrame;
    this.staggerList = staggerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so the order sets which id an error
      // names.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.trailing_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.stagger_list;
      StaggerRecyclerView staggerList = ViewBindings.findChildViewById(rootView, id);
      if (staggerList == null) {
        break missingId;
      }

      // list_layout must be a LinearLayout and must be present for bind to reach the constructor.
      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // toolbar is checked last. For example, a layout missing both stagger_list and toolbar
      // reports stagger_list.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ToolbarListBinding((CoordinatorLayout) rootView, titleText, backButton, filterView,
          subtitleText, searchInput, leadingImage, trailingImage, contentFrame, staggerList,
          listLayout, refreshLayout, toolbar);
    }
    // getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
