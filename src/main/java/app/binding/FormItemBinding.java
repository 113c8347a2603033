/*
 * Binds the form_item layout, whose root is a ConstraintLayout, to typed fields for its
 * background, button rows, close controls, edit fields and header. inflate builds the tree and
 * passes it to bind. bind resolves twenty-three child ids in order and stops at the first missing
 * one with a NullPointerException that names it. The constructor receives every resolved view but
 * stores fourteen of them in fields, root included, so the others are reachable only by searching
 * from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.ui.widget.LinearCornerLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class FormItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearCornerLayout bg;

  /**
   * Filled from the btn_horizontal view.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Filled from the view under the id imageView, expected to be an AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * A Button found under action_button, the same id TabPageBinding reads as btnOk in its own
   * layout.
   */
  @NonNull
  public final Button closeIv;

  /**
   * Filled from btn_vertical.
   */
  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final AppCompatEditText contentEdt;

  /**
   * The PDAEditView found under templateInput.
   */
  @NonNull
  public final PDAEditView contentTabEdt;

  @NonNull
  public final LinearLayout finishBtn;

  /**
   * The LinearLayoutCompat found under body_layout.
   */
  @NonNull
  public final LinearLayoutCompat head;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Receives the saveBtn argument, which is the LinearLayout under save_btn.
   */
  @NonNull
  public final LinearLayout okFeaturedBtn;

  /**
   * Receives the titleRk argument, which is the TextView under selArea.
   */
  @NonNull
  public final TextView operTv;

  public FormItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearCornerLayout bg,
      @NonNull LinearLayout btnContainer, @NonNull ImageView closeBtn,
      @NonNull AppCompatImageButton closeButton, @NonNull Button closeIv,
      @NonNull LinearLayout contentBottom, @NonNull AppCompatEditText contentEdt,
      @NonNull PDAEditView contentTabEdt, @NonNull LinearLayout finishBtn,
      @NonNull LinearLayoutCompat head, @NonNull LinearLayout headLl,
      @NonNull LinearCornerLayout inputLayout, @NonNull FrameLayout linkTitles,
      @NonNull MaterialButton okButton, @NonNull MaterialButton rkButton,
      @NonNull MaterialButton rkdButton, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout saveBtn, @NonNull TextView saveTv, @NonNull TextView title,
      @NonNull TextView titleRk, @NonNull TextView titleRkd, @NonNull TextView titleSave) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnContainer = btnContainer;
    this.closeBtn = closeBtn;
    this.closeButton = closeButton;
    this.closeIv = closeIv;
    this.contentBottom = contentBottom;
    this.contentEdt = contentEdt;
    this.contentTabEdt = contentTabEdt;
    this.finishBtn = finishBtn;
    this.head = head;
    this.okButton = okButton;
    // Field and argument names differ here: okFeaturedBtn takes saveBtn and operTv takes titleRk.
    // Neighbouring parameters share these types, so a reordering of bind's arguments would compile
    // and change which views these fields hold.
    this.okFeaturedBtn = saveBtn;
    this.operTv = titleRk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still set
    // to that lookup. Only the final return leaves the block normally.
    missingId: {
      id = R.id.bg;
      // Each cast assumes the layout declares that view type. A different type throws
      // ClassCastException instead of reaching the missing-view message.
      LinearCornerLayout bg = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_horizontal;
      LinearLayout btnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button closeIv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.btn_vertical;
      LinearLayout contentBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.content_edt;
      AppCompatEditText contentEdt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.templateInput;
      PDAEditView contentTabEdt = (PDAEditView) ViewBindings.findChildViewById(rootView, id);
      if (contentTabEdt == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      LinearLayout finishBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayoutCompat head = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // head_ll, input_layout, link_titles, rk_button, rkd_button, save_button_form_item,
      // extra_text, title, title_rkd and tv_edit_content_name must all be present for bind to
      // succeed, even though no field exposes them.
      id = R.id.head_ll;
      LinearLayout headLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearCornerLayout inputLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.link_titles;
      FrameLayout linkTitles = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkTitles == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rk_button;
      MaterialButton rkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rkButton == null) {
        break missingId;
      }

      id = R.id.rkd_button;
      MaterialButton rkdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rkdButton == null) {
        break missingId;
      }

      id = R.id.save_button_form_item;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_btn;
      LinearLayout saveBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selArea;
      TextView titleRk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRk == null) {
        break missingId;
      }

      id = R.id.title_rkd;
      TextView titleRkd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRkd == null) {
        break missingId;
      }

      id = R.id.tv_edit_content_name;
      TextView titleSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSave == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several adjacent arguments
      // share a type, so a swap still compiles but binds the wrong view.
      return new FormItemBinding((ConstraintLayout) rootView, bg, btnContainer, closeBtn,
          closeButton, closeIv, contentBottom, contentEdt, contentTabEdt, finishBtn, head, headLl,
          inputLayout, linkTitles, okButton, rkButton, rkdButton, saveButton, saveBtn, saveTv,
          title, titleRk, titleRkd, titleSave);
    }
    // When several ids are missing, only the first in lookup order is reported. For example, with
    // both bg and title absent the message names bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
