/*
 * Binds the title_image layout to typed fields for two clickable row layouts and their two
 * AppCompatImageView icons. Both inflate overloads lead to bind. bind also requires a TitleView
 * under title_view and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.norbenix.lib.ui.widget.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class TitleImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFull;

  @NonNull
  public final LinearLayout btnReduce;

  @NonNull
  public final AppCompatImageView ivFull;

  @NonNull
  public final AppCompatImageView ivReduce;

  /**
   * Arguments arrive in lookup order; btnFull and btnReduce share a type, as do ivFull and
   * ivReduce, so swapping either pair still compiles.
   */
  public TitleImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnFull,
      @NonNull LinearLayout btnReduce, @NonNull AppCompatImageView ivFull,
      @NonNull AppCompatImageView ivReduce, @NonNull TitleView widgetTitle) {
    this.rootView = rootView;
    this.btnFull = btnFull;
    this.btnReduce = btnReduce;
    this.ivFull = ivFull;
    this.ivReduce = ivReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is bound; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // btnFull is set from item_employee, and the next lookup sets btnReduce from
      // item_supervisor.
      id = R.id.item_employee;
      LinearLayout btnFull = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.item_supervisor;
      LinearLayout btnReduce = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      // iv_full and iv_reduce must be AppCompatImageView; a plain ImageView under either id fails
      // the cast.
      id = R.id.iv_full;
      AppCompatImageView ivFull = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView widgetTitle = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns.
      return new TitleImageBinding((LinearLayout) rootView, btnFull, btnReduce, ivFull, ivReduce,
          widgetTitle);
    }
    // If every id through iv_reduce is found but title_view is not, id equals R.id.title_view and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
