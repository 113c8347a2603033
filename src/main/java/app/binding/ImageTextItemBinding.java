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

/**
 * Binding whose root is a LinearLayout. Only tvGs32 is kept as a field.
 */
public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGs32;

  /**
   * ivGs31 and tvGs31 are not stored, but bind still requires both.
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
    // Inflated detached so the root, not the parent, is bound. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(2131492999, parent, false);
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
      id = 2131296661;
      ImageView ivGs31 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGs31 == null) {
        break missingId;
      }

      id = 2131297108;
      TextView tvGs31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGs31 == null) {
        break missingId;
      }

      id = 2131297206;
      TextView tvGs32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGs32 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException.
      return new ImageTextItemBinding((LinearLayout) rootView, ivGs31, tvGs31, tvGs32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
