/*
 * Wraps the titled_list_item layout with the same four ids, view types and ConstraintLayout root
 * as TitledListBinding. A caller inflates through either overload, which hands the new root to
 * bind. bind verifies each required child and returns the holder, or throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitledListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final PDAEditView editView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the root and the four views with no checks; bind is the caller that guarantees all of
   * them were found.
   */
  public TitledListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull PDAEditView editView, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast to PDAEditView throws ClassCastException if this layout puts the editView id on
      // another widget type.
      id = R.id.editView;
      PDAEditView editView = (PDAEditView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root other than a ConstraintLayout throws
      // ClassCastException at the cast.
      return new TitledListItemBinding((ConstraintLayout) rootView, button, editView, recyclerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the returned binding's root is detached.
   */
  @NonNull
  public static TitledListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. addView below is the only step that attaches; it
    // runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.titled_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
