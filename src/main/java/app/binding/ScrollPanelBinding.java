/*
 * Binds the scroll_panel layout, rooted in a NestedScrollView, to typed fields for its corner
 * layouts, rows, constraint blocks, notice text, suggestion images, table RecyclerView and title
 * text. bind is the single path to a complete binding. It checks 24 child ids in a fixed order,
 * stopping at the first missing one and throwing with its resource name. If all are found, it
 * passes them positionally to the constructor. Many field names differ from the ids they come
 * from, so the id-to-field mapping lives only in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.lib.ui.widget.TextCornerView;
import com.norbenix.retail32.ui.widget.LinearCornerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class ScrollPanelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Set from the nbLabelList id.
   */
  @NonNull
  public final LinearCornerLayout bodyLayout;

  /**
   * Set from the middleConstraint id, while ll comes from topConstraint; both are
   * ConstraintLayout, so the types alone do not tell them apart.
   */
  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayout2;

  /**
   * Set from the thirdRow id.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearCornerLayout headerLayout;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Set from the footerRow id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Set from the rightCorner id; middleLayout comes from fourthCorner and headerLayout from
   * header_corner.
   */
  @NonNull
  public final LinearCornerLayout mainTitleLayout;

  @NonNull
  public final LinearCornerLayout middleLayout;

  /**
   * Set from the overlayLayout id, which must hold a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout moreProgress;

  /**
   * Set from the noticeView id.
   */
  @NonNull
  public final TextCornerView noticeTxt;

  @NonNull
  public final ImageFilterView suggestion;

  @NonNull
  public final ImageFilterView suggestion2;

  @NonNull
  public final ImageFilterView suggestion3;

  @NonNull
  public final ImageFilterView suggestion4;

  @NonNull
  public final RecyclerView tableView;

  @NonNull
  public final TextView titleRightTxt;

  /**
   * Parameters are positional and many share a type: LinearCornerLayout, LinearLayout,
   * ImageFilterView and TextView each appear several times. Swapping two arguments of the same
   * type still compiles but binds the wrong views, so any change here must be mirrored in the
   * argument list at the end of bind.
   */
  public ScrollPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearCornerLayout bodyLayout, @NonNull ConstraintLayout bottomLay,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentLayout2,
      @NonNull LinearLayout dataLayout, @NonNull LinearCornerLayout headerLayout,
      @NonNull ConstraintLayout ll, @NonNull LinearLayout mainLayout,
      @NonNull LinearCornerLayout mainTitleLayout, @NonNull LinearCornerLayout middleLayout,
      @NonNull RelativeLayout moreProgress, @NonNull TextCornerView noticeTxt,
      @NonNull Guideline parallelLin, @NonNull ImageFilterView record,
      @NonNull ImageView refreshBtn, @NonNull ImageFilterView suggestion,
      @NonNull ImageFilterView suggestion2, @NonNull ImageFilterView suggestion3,
      @NonNull ImageFilterView suggestion4, @NonNull RecyclerView tableView,
      @NonNull TextView titleCodeTxt, @NonNull TextView titleHeadTxt,
      @NonNull TextView titleRightTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bottomLay = bottomLay;
    this.contentLayout = contentLayout;
    this.contentLayout2 = contentLayout2;
    this.dataLayout = dataLayout;
    this.headerLayout = headerLayout;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.middleLayout = middleLayout;
    this.moreProgress = moreProgress;
    this.noticeTxt = noticeTxt;
    this.suggestion = suggestion;
    this.suggestion2 = suggestion2;
    this.suggestion3 = suggestion3;
    this.suggestion4 = suggestion4;
    this.tableView = tableView;
    this.titleRightTxt = titleRightTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the NestedScrollView root rather than the parent;
    // addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // The order of these 24 lookups decides which id the exception names when several are
      // missing.
      id = R.id.nbLabelList;
      LinearCornerLayout bodyLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.middleConstraint;
      ConstraintLayout bottomLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // firstRow fills contentLayout, and the next lookup, first_row, fills contentLayout2; they
      // are separate ids, so renaming either one in the layout breaks a different field.
      id = R.id.firstRow;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout contentLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.header_corner;
      LinearCornerLayout headerLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // topConstraint fills the field named ll; a non-ConstraintLayout under this id fails the
      // cast.
      id = R.id.topConstraint;
      ConstraintLayout ll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rightCorner;
      LinearCornerLayout mainTitleLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.fourthCorner;
      LinearCornerLayout middleLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      RelativeLayout moreProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      id = R.id.noticeView;
      TextCornerView noticeTxt = (TextCornerView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTxt == null) {
        break missingId;
      }

      // Guideline is a ConstraintLayout helper view, but it still has to exist under parallel_lin
      // or binding fails.
      id = R.id.parallel_lin;
      Guideline parallelLin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (parallelLin == null) {
        break missingId;
      }

      // record and refresh_btn are required too; record must be an ImageFilterView and refresh_btn
      // any ImageView.
      id = R.id.record;
      ImageFilterView record = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The four suggestion ids are checked one by one, so with suggestion and suggestion2 present
      // but suggestion3 absent, suggestion3 is the id reported.
      id = R.id.suggestion;
      ImageFilterView suggestion = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.suggestion2;
      ImageFilterView suggestion2 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (suggestion2 == null) {
        break missingId;
      }

      id = R.id.suggestion3;
      ImageFilterView suggestion3 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (suggestion3 == null) {
        break missingId;
      }

      id = R.id.suggestion4;
      ImageFilterView suggestion4 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (suggestion4 == null) {
        break missingId;
      }

      // table_view must be a RecyclerView; any other class under this id throws
      // ClassCastException.
      id = R.id.table_view;
      RecyclerView tableView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The four title text views are checked in this order: code, head, right, title.
      id = R.id.title_code_txt;
      TextView titleCodeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCodeTxt == null) {
        break missingId;
      }

      id = R.id.title_head_txt;
      TextView titleHeadTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHeadTxt == null) {
        break missingId;
      }

      id = R.id.title_right_txt;
      TextView titleRightTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRightTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root must be a
      // NestedScrollView or this cast throws.
      return new ScrollPanelBinding((NestedScrollView) rootView, bodyLayout, bottomLay,
          contentLayout, contentLayout2, dataLayout, headerLayout, ll, mainLayout, mainTitleLayout,
          middleLayout, moreProgress, noticeTxt, parallelLin, record, refreshBtn, suggestion,
          suggestion2, suggestion3, suggestion4, tableView, titleCodeTxt, titleHeadTxt,
          titleRightTxt, titleTxt);
    }
    // If every lookup through noticeView succeeds and parallel_lin is absent, id equals
    // R.id.parallel_lin and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
