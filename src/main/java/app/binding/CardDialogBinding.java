/*
 * Binds the card dialog layout, a CardView root with three buttons and four text views, to typed
 * fields. inflate creates the tree and always routes it through bind, so a binding exists only
 * once all seven children are found; bind reports the first absent one by name. The constructor
 * sets every field once, and getRoot returns the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbenix.retail32.R;

public final class CardDialogBinding implements ViewBinding {
  public final CardView rootView;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final MaterialButton neutralButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView detailText;

  public final TextView footerText;

  public CardDialogBinding(CardView rootView, MaterialButton positiveButton,
      MaterialButton negativeButton, MaterialButton neutralButton,
      TextView titleText, TextView messageText, TextView detailText,
      TextView footerText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, the root gets no layout params from a
    // container. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardDialogBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the throw, with id
    // still holding the last id tried, which is the one that was not found.
    missingId: {
      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      MaterialButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // titleText is filled from tv1, detailText from video_title and footerText from
      // cbtn_template; callers see the field names, not these ids.
      id = R.id.tv1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.cbtn_template;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException even when every child exists.
      return new CardDialogBinding((CardView) rootView, positiveButton, negativeButton,
          neutralButton, titleText, messageText, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
