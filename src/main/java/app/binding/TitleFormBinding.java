/*
 * Binds the title_form layout: a ConstraintLayout root with a send button, three check boxes, an
 * input field, a group container and a TitleView. bind resolves seven ids in a fixed order and
 * throws, naming the first one missing. The send button, check boxes and input become fields. The
 * group container and the TitleView are checked but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norbenix.lib.ui.widget.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class TitleFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Button found under search_button.
   */
  @NonNull
  public final Button btnSend;

  /**
   * Found under firstCheckBox. The next two fields come from secondCheckBox and thirdCheckBox, in
   * that order.
   */
  @NonNull
  public final CheckBox checkYearMonth;

  @NonNull
  public final CheckBox checkYearMonthDay;

  @NonNull
  public final CheckBox checkYearMonthDayTime;

  /**
   * The EditText found under input, the same id CornerInputBinding reads as ivAdd from its own
   * layout.
   */
  @NonNull
  public final EditText edInput;

  /**
   * groupTitle and titleView are required by bind but kept in no field, so code needing them must
   * search from getRoot.
   */
  public TitleFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull CheckBox checkYearMonth, @NonNull CheckBox checkYearMonthDay,
      @NonNull CheckBox checkYearMonthDayTime, @NonNull EditText edInput,
      @NonNull LinearLayoutCompat groupTitle, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkYearMonth = checkYearMonth;
    this.checkYearMonthDay = checkYearMonthDay;
    this.checkYearMonthDayTime = checkYearMonthDayTime;
    this.edInput = edInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added below when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.title_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.search_button;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.firstCheckBox;
      CheckBox checkYearMonth = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkYearMonth == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBox checkYearMonthDay = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkYearMonthDay == null) {
        break missingId;
      }

      id = R.id.thirdCheckBox;
      CheckBox checkYearMonthDayTime = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkYearMonthDayTime == null) {
        break missingId;
      }

      id = R.id.input;
      EditText edInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // relative3 is read as a LinearLayoutCompat; a different declared type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.relative3;
      LinearLayoutCompat groupTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order must match the constructor. The three CheckBox arguments share a type, so
      // swapping them compiles but binds the wrong boxes to the fields.
      return new TitleFormBinding((ConstraintLayout) rootView, btnSend, checkYearMonth,
          checkYearMonthDay, checkYearMonthDayTime, edInput, groupTitle, titleView);
    }
    // For example, if only title_view is missing, the six earlier lookups succeed and the message
    // ends with the resource name for title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
