/*
 * Binds the done_bar layout, with its layout and ids taken from the imported R class, to typed
 * fields. Both inflate overloads lead to bind, which requires four children and throws with the
 * resource name of the first id it cannot find.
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

import com.google.zxing.client.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoneBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView layMenu;

  @NonNull
  public final LinearLayoutCompat layStatus;

  /**
   * Arguments arrive in the order bind finds them; the three non-root fields are set from
   * btn_done, image_view and body_layout.
   */
  public DoneBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView layMenu, @NonNull LinearLayoutCompat layStatus,
      @NonNull RelativeLayout layTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layMenu = layMenu;
    this.layStatus = layStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout parameters from, so the returned
   * view is detached and keeps whatever parameters a later parent gives it.
   */
  @NonNull
  public static DoneBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the done_bar root, so bind
    // receives that root and not the parent; attaching is done by addView.
    View root = inflater.inflate(R.layout.done_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; btn_done is checked
      // first, so it is named even if all four are absent.
      id = R.id.btn_done;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView layMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.body_layout;
      // body_layout must be a LinearLayoutCompat; a plain LinearLayout under this id would pass
      // the null check but fail the cast.
      LinearLayoutCompat layStatus = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.text_container;
      RelativeLayout layTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all four children were found.
      return new DoneBarBinding((LinearLayout) rootView, btnDone, layMenu, layStatus, layTitle);
    }
    // If btn_done and image_view exist but body_layout does not, id equals R.id.body_layout and
    // the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
