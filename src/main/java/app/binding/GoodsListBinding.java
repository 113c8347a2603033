/*
 * Binds the goods_list layout: a ConstraintLayout with a button, two edit views, two
 * RecyclerViews, a TitleView and a summary TextView. Bindings are created through inflate or bind.
 * bind resolves eight children by id in a fixed order, requires each of them to exist, and only
 * then calls the constructor, so a binding built by bind has every field non-null. The binding
 * keeps no state beyond these references, and getRoot exposes the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.ui.widget.GoodsPDAEditView;
import com.norbenix.retail31.ui.widget.PDAEditView;

public final class GoodsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final GoodsPDAEditView goodsEditView;

  @NonNull
  public final PDAEditView pdaEditView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TitleView titleView;

  /**
   * Arguments are positional, and listView and secondListView share a type. Swapping them here or
   * in the call in bind would still compile and silently mix up the two lists.
   */
  public GoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull GoodsPDAEditView goodsEditView, @NonNull PDAEditView pdaEditView,
      @NonNull LinearLayout secondLayout, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondListView, @NonNull TitleView titleView,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.button = button;
    this.goodsEditView = goodsEditView;
    this.pdaEditView = pdaEditView;
    this.listView = listView;
    this.secondListView = secondListView;
    this.titleView = titleView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button field is filled from goods_button, not from an id named button.
      id = R.id.goods_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.goods_edit_view;
      GoodsPDAEditView goodsEditView = ViewBindings.findChildViewById(rootView, id);
      if (goodsEditView == null) {
        break missingId;
      }

      id = R.id.pda_edit_view;
      PDAEditView pdaEditView = ViewBindings.findChildViewById(rootView, id);
      if (pdaEditView == null) {
        break missingId;
      }

      // second_layout is required: if it is absent, bind stops here and throws, even if the lists
      // checked after it exist.
      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // after all lookups have passed.
      return new GoodsListBinding((ConstraintLayout) rootView, button, goodsEditView, pdaEditView,
          secondLayout, listView, secondListView, titleView, summaryText);
    }
    // id still holds the value set before the failing lookup, so the message names that child. For
    // example, if list_view was missing, R.id.list_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
