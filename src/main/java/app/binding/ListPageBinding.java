/*
 * Binds the list_page layout, whose root is a RelativeLayout, to typed fields for a search field,
 * a frame container, a content layout and a title widget. Both inflate overloads end in bind. bind
 * requires five children, including a RecyclerView, and throws naming the first one missing, so a
 * layout edit that drops or renames any of them fails at bind time rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PDAEditView editSearch;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final TitleView titleLayout;

  /**
   * Filled only by bind in this class; the arguments must come from the same list_page tree.
   */
  public ListPageBinding(@NonNull RelativeLayout rootView, @NonNull PDAEditView editSearch,
      @NonNull FrameLayout fragmentLayout, @NonNull LinearLayout layContent,
      @NonNull RecyclerView recyclerView, @NonNull TitleView titleLayout) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.fragmentLayout = fragmentLayout;
    this.layContent = layContent;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached list_page view with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back and goes to bind;
    // addView performs the attach when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // edit_search must hold a PDAEditView; a different view class under this id fails the cast,
      // not the null check.
      id = R.id.edit_search;
      PDAEditView editSearch = (PDAEditView) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // The container id fills fragmentLayout, so the FrameLayout in list_page must carry that id.
      id = R.id.container;
      FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Required like every other child here; if recycler_view is absent, binding stops and
      // title_view is never looked up.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleLayout = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns.
      return new ListPageBinding((RelativeLayout) rootView, editSearch, fragmentLayout, layContent,
          recyclerView, titleLayout);
    }
    // With edit_search, container and lay_content present but recycler_view absent, id equals
    // R.id.recycler_view and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
