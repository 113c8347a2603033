/*
 * Binds the device template step layout: a device id field, a template name and a template image
 * under a LinearLayout root. inflate builds the tree unattached and hands it to bind. bind checks
 * the three children in that order and throws, naming the first one missing. Only the
 * three-argument inflate is offered, so callers always say whether the root should join parent.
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

import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

/**
 * Device template step (DeviceTemplateFragment): device id field, template name and preview.
 */
public final class DeviceTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDAEditView etDeviceId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivTemplate;

  /**
   * Private; bind reaches it only when every lookup found its view.
   */
  private DeviceTemplateBinding(@NonNull LinearLayout rootView, @NonNull PDAEditView etDeviceId,
      @NonNull TextView tvName, @NonNull ImageView ivTemplate) {
    this.rootView = rootView;
    this.etDeviceId = etDeviceId;
    this.tvName = tvName;
    this.ivTemplate = ivTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTemplateBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.et_device_id;
      PDAEditView etDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DeviceTemplateBinding((LinearLayout) rootView, etDeviceId, tvName, ivTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
