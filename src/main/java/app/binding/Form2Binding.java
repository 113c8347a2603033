/*
 * Wraps the form2 layout under a RelativeLayout root. bind checks that fifteen required views
 * exist and passes all of them to the constructor: a MaterialButton, two ClearEditText fields, a
 * Space, an ImageView, six LinearLayouts, three TextViews and a TitleView. Six of these views are
 * exposed through public fields. Callers get an instance from one of two inflate overloads, or
 * from bind on an existing tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenix.lib.ui.widget.ClearEditText;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Form2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final ClearEditText clearEditText2;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView27;

  public Form2Binding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
      @NonNull ClearEditText clearEditText, @NonNull ClearEditText clearEditText2,
      @NonNull Space space, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TitleView titleView,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.button = button;
    this.clearEditText = clearEditText;
    this.clearEditText2 = clearEditText2;
    this.space = space;
    this.linearLayout = linearLayout;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Form2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // The fifteen lookups run top to bottom and stop at the first null. This order decides which
    // id the exception names when more than one view is absent.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.clearEditText2;
      ClearEditText clearEditText2 = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (clearEditText2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The field linearLayout is filled from the id contentLayout, not from an id named
      // linearLayout.
      id = R.id.contentLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout puts a view of another type under
      // titleView.
      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The RelativeLayout cast of the
      // root is the one check left.
      return new Form2Binding((RelativeLayout) rootView, button, clearEditText, clearEditText2,
          space, imageView2, linearLayout8, linearLayout9, linearLayout, linearLayout10,
          linearLayout11, linearLayout12, textView25, textView26, titleView, textView27);
    }
    // id holds whatever the last assignment before the break set. For example, a missing
    // imageView2 leaves id at R.id.imageView2, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params are not built
   * from any parent.
   */
  @NonNull
  public static Form2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Form2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Attaching is left
    // to addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.form2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
