/*
 * Wraps the image_filter layout, a FrameLayout root with one ImageFilterView looked up under the
 * id imageFilter. inflate creates the tree and calls bind. bind returns the holder or, when that
 * view is absent, throws a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.norbenix.retail32.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageFilterView imageFilter;

  public ImageFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView imageFilter) {
    this.rootView = rootView;
    this.imageFilter = imageFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // With a single lookup, the only break comes from it, so id is always R.id.imageFilter when
    // the throw below runs.
    missingId: {
      id = R.id.imageFilter;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      return new ImageFilterBinding((FrameLayout) rootView, imageFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the FrameLayout root itself. A true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
