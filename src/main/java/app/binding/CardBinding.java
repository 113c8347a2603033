/*
 * Binds the holiday card layout: two images and three text views under a CardView root. inflate
 * builds the card without attaching it and hands its root to bind. bind checks the five children
 * in a fixed order and throws, naming the first one that is absent. Only the three-argument
 * inflate exists, so each caller states whether the card should join the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.R;

/**
 * Holiday card of the gen-32 holiday list (HolidayAdapter): theme image, colour filter, name and dates.
 */
public final class CardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView label;

  /**
   * Private; bind calls it only after all five lookups have succeeded, so no field is ever null.
   */
  private CardBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ImageView filterImage, @NonNull TextView caption, @NonNull TextView value,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.filterImage = filterImage;
    this.caption = caption;
    this.value = value;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself, not parent, is returned for bind, while parent
    // still sets its layout params. Adding it happens afterwards, and only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_holiday_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a CardView.
      return new CardBinding((CardView) rootView, icon, filterImage, caption, value, label);
    }
    // Lookups run in order, so if both caption and label are absent, the message names caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
