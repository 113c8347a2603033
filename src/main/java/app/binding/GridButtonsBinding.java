/*
 * Binds the grid_buttons layout, rooted at a LinearLayout, exposing six LinearLayouts, one
 * MaterialButton and two TextViews. inflate inflates using parent for layout params, optionally
 * attaches, and calls bind. bind resolves nine ids in a fixed order and throws with the resource
 * name of the first id not found. The constructor copies the views it gets into final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbenix.retail32.R;

public final class GridButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names are positional, and the id bind uses decides which view each holds; for
   * example, firstRow is the view with id btn_training and secondRow the one with id btn_caching.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Filled from btn_logout; it is the only MaterialButton here, and the other btn_ ids are read as
   * LinearLayouts.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  /**
   * The label fields come from the suffixed ids label_one_grid_buttons and label_two_grid_buttons.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  public GridButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull MaterialButton button,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow, @NonNull TextView labelOne,
      @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.button = button;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed only when attaching; with attachToParent false, a null parent is
    // accepted.
    View root = inflater.inflate(R.layout.grid_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so if btn_training is not a LinearLayout, this assignment
      // throws ClassCastException rather than breaking to the missing-id message.
      id = R.id.btn_training;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.btn_caching;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The remaining btn_ lookups fill thirdRow through sixthRow in the order btn_password,
      // btn_led, btn_shop, btn_language.
      id = R.id.btn_password;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.btn_led;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.btn_language;
      LinearLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = R.id.label_one_grid_buttons;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // Last lookup: if only label_two_grid_buttons is absent, all eight earlier lookups succeed
      // and the message names this id.
      id = R.id.label_two_grid_buttons;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the cast requires a LinearLayout root.
      return new GridButtonsBinding((LinearLayout) rootView, firstRow, secondRow, button, thirdRow,
          fourthRow, fifthRow, sixthRow, labelOne, labelTwo);
    }
    // id still holds the lookup that failed, because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
