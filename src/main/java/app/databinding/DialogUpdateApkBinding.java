/*
 * Binds the update dialog layout. inflate builds it from R.layout.dialog_update_apk, and bind
 * resolves the two texts and two buttons by id before wrapping them with the LinearLayout root.
 * Unlike the other dialog bindings, it looks up no close button or image. A missing view or a root
 * of another type makes bind throw.
 */
package app.databinding;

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

import com.norbenix.lib.R;

/**
 * Update dialog (UpdateApkDialog): package size, release note and the two buttons.
 */
public final class DialogUpdateApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  private DialogUpdateApkBinding(@NonNull LinearLayout rootView, @NonNull TextView sizeText,
      @NonNull TextView noteText, @NonNull Button cancelButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.sizeText = sizeText;
    this.noteText = noteText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the dialog root; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateApkBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.size_text;
      // The first id not found decides the message: a layout without note_text fails on note_text
      // even if the buttons are also absent.
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this line is reached only
      // when all four views were found.
      return new DialogUpdateApkBinding((LinearLayout) rootView, sizeText, noteText, cancelButton,
          confirmButton);
    }
    // Reached only through a break, with id still holding the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
