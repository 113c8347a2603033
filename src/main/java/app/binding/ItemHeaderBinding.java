/*
 * Inflates the item_holiday layout and binds a colour image and two text views under a
 * LinearLayout root. The only inflate overload takes a parent and an attach flag. Bind then finds
 * the three children in order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail31.R;

/**
 * Holiday row of the gen-31 holiday list (HolidayAdapter): colour mark, name and date range.
 */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textDate;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageColor,
      @NonNull TextView textName, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.imageColor = imageColor;
    this.textName = textName;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false for the inflater; when attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      // The order matters only for the error: a row missing both text_name and text_date reports
      // text_name, because the lookup for text_date never runs.
      id = R.id.image_color;
      ImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the item_holiday root is not a LinearLayout.
      return new ItemHeaderBinding((LinearLayout) rootView, imageColor, textName, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
