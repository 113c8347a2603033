/*
 * Binds the image_text_item layout, whose root is a LinearLayout, checking that three children
 * exist but keeping only the label text view as a field. bind looks up iv_query, query_btn and
 * label in that order and throws on the first absent one, naming its id.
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
import com.norbenix.retail32.R;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The TextView found under label.
   */
  @NonNull
  public final TextView tvGs32;

  /**
   * ivGs31 and tvGs31 are required by bind but not kept, so after construction they can be reached
   * only by searching from getRoot.
   */
  public ImageTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGs31,
      @NonNull TextView tvGs31, @NonNull TextView tvGs32) {
    this.rootView = rootView;
    this.tvGs32 = tvGs32;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_query;
      ImageView ivGs31 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGs31 == null) {
        break missingId;
      }

      id = R.id.query_btn;
      TextView tvGs31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGs31 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView tvGs32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGs32 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a LinearLayout.
      return new ImageTextItemBinding((LinearLayout) rootView, ivGs31, tvGs31, tvGs32);
    }
    // id holds the last lookup tried; for example, if query_btn is missing, iv_query has already
    // been found and the message names query_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
