package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.R;

/**
 * Gen-32 display binding (TFTBindActivity, layout screen_tft_bind2): device field and label, area,
 * template, goods search, suggestions, goods rows and the bind button.
 */
public final class ScreenTftBind2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final PDAEditView deviceInput;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final PDAEditView goodsInput;

  @NonNull
  public final RecyclerView goodsSuggestions;

  @NonNull
  public final LinearLayout goodsPanel;

  @NonNull
  public final Button submitButton;

  private ScreenTftBind2Binding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull PDAEditView deviceInput, @NonNull TextView deviceText, @NonNull TextView areaText,
      @NonNull TextView templateText, @NonNull PDAEditView goodsInput,
      @NonNull RecyclerView goodsSuggestions, @NonNull LinearLayout goodsPanel,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.deviceInput = deviceInput;
    this.deviceText = deviceText;
    this.areaText = areaText;
    this.templateText = templateText;
    this.goodsInput = goodsInput;
    this.goodsSuggestions = goodsSuggestions;
    this.goodsPanel = goodsPanel;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTftBind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTftBind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_tft_bind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTftBind2Binding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id set.
    int id;
    missingId: {
      id = R.id.bind2_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.bind2_device_input;
      PDAEditView deviceInput = ViewBindings.findChildViewById(rootView, id);
      if (deviceInput == null) {
        break missingId;
      }

      id = R.id.bind2_device;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.bind2_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.bind2_template;
      TextView templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      id = R.id.bind2_goods_input;
      PDAEditView goodsInput = ViewBindings.findChildViewById(rootView, id);
      if (goodsInput == null) {
        break missingId;
      }

      id = R.id.bind2_goods_suggestions;
      RecyclerView goodsSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (goodsSuggestions == null) {
        break missingId;
      }

      id = R.id.bind2_goods_panel;
      LinearLayout goodsPanel = ViewBindings.findChildViewById(rootView, id);
      if (goodsPanel == null) {
        break missingId;
      }

      id = R.id.bind2_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ScreenTftBind2Binding((LinearLayout) rootView, titleView, deviceInput, deviceText,
          areaText, templateText, goodsInput, goodsSuggestions, goodsPanel, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
