/*
 * Binds the result dialog layout. inflate creates the tree from R.layout.dialog_result and passes
 * it to bind, which finds the four required children by id and wraps them with the LinearLayout
 * root. bind either returns a binding with every field set or throws, so callers never see a null
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.R;

/**
 * Result dialog (ResultDialog): close, success/failure image, message and confirm button.
 */
public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button confirmButton;

  private DialogResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView statusImage, @NonNull TextView messageText,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.statusImage = statusImage;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the dialog root itself; with attachToParent true,
    // a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.close_button;
      // Lookups run in field order, so a layout missing both status_image and message_text reports
      // status_image.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogResultBinding((LinearLayout) rootView, closeButton, statusImage,
          messageText, confirmButton);
    }
    // getResourceName gives the entry in package:type/name form for the message. This line is
    // reached only by a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
