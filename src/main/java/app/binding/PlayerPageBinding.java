/*
 * Binds the player_page layout: a RelativeLayout root holding an AdvPlayerLayout, a TabLayout, a
 * TitleView, a video title text and a ZoomLayout. bind resolves the five ids in order and throws
 * for the first missing one. The binding keeps the player, the tabs and the title text as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.AdvPlayerLayout;
import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.zoom.ZoomLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class PlayerPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AdvPlayerLayout player;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView videoTitle;

  /**
   * titleView and zoomer must be found for bind to succeed, but no field keeps them.
   */
  public PlayerPageBinding(@NonNull RelativeLayout rootView, @NonNull AdvPlayerLayout player,
      @NonNull TabLayout tabs, @NonNull TitleView titleView, @NonNull TextView videoTitle,
      @NonNull ZoomLayout zoomer) {
    this.rootView = rootView;
    this.player = player;
    this.tabs = tabs;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error names when more than one is
      // absent.
      id = R.id.player;
      AdvPlayerLayout player = (AdvPlayerLayout) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // title_view is also read by TabPageBinding and TitleFormBinding, each from its own layout.
      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.zoomer;
      ZoomLayout zoomer = (ZoomLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the player_page root is not a RelativeLayout.
      return new PlayerPageBinding((RelativeLayout) rootView, player, tabs, titleView, videoTitle,
          zoomer);
    }
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // one ending in ":id/zoomer" when only the zoomer lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
