/*
 * Binds the five views of the library's sheet_bottom_menu layout for the choice sheet. inflate
 * creates the layout, adds it to a parent if asked, and passes the root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all of them are present; otherwise
 * it throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.norbenix.lib.R;

/**
 * Choice sheet (BottomMenuSheetDialog): cancel, title, done, the wheel and an empty note.
 */
public final class BottomMenuSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to btn_cancel. As with confirmButton and btn_done, the field names differ from the
   * layout ids, so search the layout by id, not by field name.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Required like the others: a layout without empty_view fails in bind even if the sheet never
   * shows the note.
   */
  @NonNull
  public final TextView emptyView;

  private BottomMenuSheetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView titleView, @NonNull Button confirmButton, @NonNull WheelPicker wheelPicker,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.confirmButton = confirmButton;
    this.wheelPicker = wheelPicker;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuSheetBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.wheel_picker;
      // The lookup is generic, so a view of another class under wheel_picker fails with
      // ClassCastException at this assignment, not with the missing-view error.
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new BottomMenuSheetBinding((LinearLayout) rootView, cancelButton, titleView,
          confirmButton, wheelPicker, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
