/*
 * Inflates the item_player_plan layout, whose root is a CardView, and binds a preview image, four
 * text views and a button. Inflate hands the layout root to bind. Bind looks up the six children
 * one by one and builds the binding only if all of them are present; otherwise it throws a
 * NullPointerException that names the first missing id. The constructor is private, so each
 * instance comes from bind with every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.R;

/**
 * Play plan row (PlayerPlanListAdapter): preview, title, status, type, time and off-shelf button.
 */
public final class PlayerPlanItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Button offShelfButton;

  private PlayerPlanItemBinding(@NonNull CardView rootView, @NonNull ImageView previewImage,
      @NonNull TextView titleText, @NonNull TextView statusText, @NonNull TextView typeText,
      @NonNull TextView timeText, @NonNull Button offShelfButton) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.titleText = titleText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.timeText = timeText;
    this.offShelfButton = offShelfButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater only uses parent for layout params, and the root is
    // added below if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPlanItemBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      // Example: with preview_image and title_text present but status_text absent, id ends as
      // status_text, the other three lookups are skipped, and the exception names status_text.
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.off_shelf_button;
      Button offShelfButton = ViewBindings.findChildViewById(rootView, id);
      if (offShelfButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the item_player_plan root is not a CardView.
      return new PlayerPlanItemBinding((CardView) rootView, previewImage, titleText, statusText,
          typeText, timeText, offShelfButton);
    }
    // This line is reached only through a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
