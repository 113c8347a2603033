/*
 * Binds the done_bar2 layout, rooted at a LinearLayout, and keeps the done button, an image view
 * and the LinearLayoutCompat found under body_layout. Its R class is imported from a different
 * package than the other bindings use, so the layout and ids resolve through that class. inflate
 * inflates and delegates to bind. bind checks four ids in order and throws, naming the first one
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.client.android.R;

public final class DoneBar2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Looked up under R.id.body_layout, not an id named after the field.
   */
  @NonNull
  public final LinearLayoutCompat barLayout;

  public DoneBar2Binding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat barLayout,
      @NonNull RelativeLayout relative3) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.imageView = imageView;
    this.barLayout = barLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.done_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneBar2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayoutCompat barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // The text_container lookup is required as well: if it is absent, bind throws even though
      // the first three views were found.
      id = R.id.text_container;
      RelativeLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DoneBar2Binding((LinearLayout) rootView, doneButton, imageView, barLayout,
          relative3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
