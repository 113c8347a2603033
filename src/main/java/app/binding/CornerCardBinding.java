/*
 * Wraps the corner_card layout, under whose LinearLayout root bind expects two image views, two
 * LinearCornerLayout views, five TextViews and a ViewPager2. inflate creates the tree and passes
 * its root to bind. bind looks up these ten ids in a fixed order and builds the holder only when
 * all are present. A failed lookup ends in a NullPointerException that names the first missing id
 * in that order, so when several are absent only one is reported per call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.norbenix.retail32.R;
import com.norbenix.retail32.ui.widget.LinearCornerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final LinearCornerLayout linearCornerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Does no checking of its own; bind is the path that guarantees each view passed in is non-null.
   */
  public CornerCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageStart, @NonNull AppCompatImageView imageEnd,
      @NonNull LinearCornerLayout linearCornerLayout,
      @NonNull LinearCornerLayout linearCornerLayout2, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.linearCornerLayout = linearCornerLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // imageStart is looked up under the id imageButton, so here the field name and the layout id
      // differ.
      id = R.id.imageButton;
      AppCompatImageView imageStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      AppCompatImageView imageEnd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.linearCornerLayout;
      LinearCornerLayout linearCornerLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCornerLayout == null) {
        break missingId;
      }

      // A missing linearCornerLayout2 makes bind fail like any other required view.
      id = R.id.linearCornerLayout2;
      LinearCornerLayout linearCornerLayout2 = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCornerLayout2 == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The ViewPager2 is found under the id viewPager2 and stored in the field viewPager.
      id = R.id.viewPager2;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a root of another type throws
      // ClassCastException after all ten lookups have succeeded.
      return new CornerCardBinding((LinearLayout) rootView, imageStart, imageEnd,
          linearCornerLayout, linearCornerLayout2, nameText, priceText, textView2, textView3,
          textView4, viewPager);
    }
    // getResourceName maps the numeric id from the last assignment to its resource name. For
    // example, if imageEnd is absent, the message ends with that entry's name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CornerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params suited to that parent
    // without adding it. The explicit addView below is the only step that attaches.
    View root = inflater.inflate(R.layout.corner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
