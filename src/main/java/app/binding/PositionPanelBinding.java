/*
 * Binds the position_panel layout, rooted at a ConstraintLayout, to its panels, two PositionViews,
 * a RecyclerView and two labels. inflate builds the tree and calls bind. bind looks up twelve ids
 * in a fixed order, and all twelve must be present for the constructor to run; otherwise it throws
 * naming the first missing id. The constructor copies the found views into final fields, and the
 * binding keeps no other state once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.ui.widget.LinearCornerLayout;
import com.norbenix.retail32.ui.widget.PositionView;
import com.norbenix.retail32.R;

public final class PositionPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id btn_horizontal, typed as LinearLayout despite the btn prefix;
   * secondPanel likewise holds btn_vertical.
   */
  @NonNull
  public final LinearLayout firstPanel;

  /**
   * The view with id corner_one; bind also expects a LinearCornerLayout under input_layout.
   */
  @NonNull
  public final LinearCornerLayout cornerOne;

  @NonNull
  public final LinearLayout secondPanel;

  /**
   * positionOne and positionTwo come from the ids position_one and position_two and must both be
   * PositionView instances.
   */
  @NonNull
  public final PositionView positionOne;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final RelativeLayout relativePanel;

  @NonNull
  public final PositionView positionTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Parameters match bind's lookup order one to one, so a view added to bind must go into the same
   * position in both this list and the call at the end of bind.
   */
  public PositionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstPanel, @NonNull LinearCornerLayout cornerOne,
      @NonNull LinearLayout secondPanel, @NonNull PositionView positionOne,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout thirdPanel,
      @NonNull LinearCornerLayout cornerTwo, @NonNull RelativeLayout relativePanel,
      @NonNull PositionView positionTwo, @NonNull RecyclerView recyclerView,
      @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.cornerOne = cornerOne;
    this.secondPanel = secondPanel;
    this.positionOne = positionOne;
    this.thirdPanel = thirdPanel;
    this.relativePanel = relativePanel;
    this.positionTwo = positionTwo;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView below runs only when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.position_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result at any step breaks to the throw, and the later lookups are skipped.
      id = R.id.btn_horizontal;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.corner_one;
      LinearCornerLayout cornerOne = ViewBindings.findChildViewById(rootView, id);
      if (cornerOne == null) {
        break missingId;
      }

      id = R.id.btn_vertical;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.position_one;
      PositionView positionOne = ViewBindings.findChildViewById(rootView, id);
      if (positionOne == null) {
        break missingId;
      }

      // head_ll is looked up between position_one and third_panel; if it is absent, binding stops
      // here and the message names head_ll.
      id = R.id.head_ll;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.third_panel;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      // input_layout is read as a LinearCornerLayout; a view of another type under that id throws
      // ClassCastException at this assignment.
      id = R.id.input_layout;
      LinearCornerLayout cornerTwo = ViewBindings.findChildViewById(rootView, id);
      if (cornerTwo == null) {
        break missingId;
      }

      id = R.id.relative_panel;
      RelativeLayout relativePanel = ViewBindings.findChildViewById(rootView, id);
      if (relativePanel == null) {
        break missingId;
      }

      id = R.id.position_two;
      PositionView positionTwo = ViewBindings.findChildViewById(rootView, id);
      if (positionTwo == null) {
        break missingId;
      }

      // The id carries a position_panel suffix; the field is a plain RecyclerView.
      id = R.id.recycler_view_position_panel;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // Checked last, so a layout missing only label_two gets through eleven lookups before
      // failing.
      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PositionPanelBinding((ConstraintLayout) rootView, firstPanel, cornerOne,
          secondPanel, positionOne, leftPanel, thirdPanel, cornerTwo, relativePanel, positionTwo,
          recyclerView, labelOne, labelTwo);
    }
    // Resolves the failed int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
