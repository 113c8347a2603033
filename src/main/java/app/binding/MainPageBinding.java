/*
 * Inflates the activity_out_of_stock layout and binds a title bar, a tab strip, a PDAEditView, a
 * RecyclerView and a button under a LinearLayout root. The no-parent inflate delegates with a null
 * parent and no attach. The three-argument inflate builds the view tree and hands its root to
 * bind, which makes the five lookups in order. Instances come only from bind, so every public
 * field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.ui.widget.PDAEditView;

/**
 * Out-of-stock screen (OutOfStockActivity): title, mode tabs, tag field, tag list and confirm button.
 */
public final class MainPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PDAEditView editView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button;

  /**
   * Private; bind is its only caller.
   */
  private MainPageBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull TabLayout tabLayout, @NonNull PDAEditView editView,
      @NonNull RecyclerView recyclerView, @NonNull Button button) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned View is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_out_of_stock, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, not the root itself. The first null
      // result leaves id set to that view's id and breaks out of the block.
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

      id = R.id.edit_view;
      PDAEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the activity_out_of_stock root is not a LinearLayout.
      return new MainPageBinding((LinearLayout) rootView, titleView, tabLayout, editView,
          recyclerView, button);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
