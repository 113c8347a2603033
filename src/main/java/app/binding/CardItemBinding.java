/*
 * Binds the card_item layout, whose root is a CardView with a MaterialButton and five TextViews
 * for title, price, stock, code and count. inflate creates the tree and delegates to bind. bind
 * finds each child by id in a fixed order, then either constructs the binding or throws, naming
 * the first absent id. The fields are final and set once, so one binding belongs to one inflated
 * card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail31.R;
import com.google.android.material.button.MaterialButton;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView titleText;

  public CardItemBinding(@NonNull CardView rootView, @NonNull MaterialButton button,
      @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView stockText,
      @NonNull TextView codeText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.codeText = codeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card itself. Passing true would make inflate return
    // parent, and bind would then search under parent and fail casting it to CardView.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so these ids may sit at any depth
      // inside the card; when nothing matches, the result is null, which the check below turns
      // into a break.
      id = R.id.button;
      // The found view is cast to the declared type on assignment. A view with the right id but a
      // different class therefore throws ClassCastException here instead of the missing-view
      // exception.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, button, titleText, priceText, stockText,
          codeText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
