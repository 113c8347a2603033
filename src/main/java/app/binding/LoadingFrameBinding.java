/*
 * Wraps the loading_frame layout, whose root FrameLayout is itself the loader frame, and exposes
 * the LoadingView inside it. bind needs only one child lookup, loading_view, and fails with that
 * id's name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenix.lib.ui.widget.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class LoadingFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * When built by bind, loaderFrame is the same object as rootView; only rootView is stored.
   */
  public LoadingFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loaderFrame,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // The root needs no lookup. This cast runs before id is set, so a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout loaderFrame = (FrameLayout) rootView;

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is passed twice because the constructor takes it both as the root and as the
      // loader frame.
      return new LoadingFrameBinding(loaderFrame, loaderFrame, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
