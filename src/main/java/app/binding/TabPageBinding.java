/*
 * Binds the tab_page layout: a RelativeLayout root containing an OK button, a PDAEditView input, a
 * TabLayout, a BindLayout, a TitleView and two text views. bind looks up seven ids in order and
 * throws a NullPointerException naming the first one it cannot find. The constructor keeps all but
 * the TitleView as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.widget.BindLayout;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class TabPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The Button found under action_button.
   */
  @NonNull
  public final Button btnOk;

  /**
   * The PDAEditView found under templateInput, the same id FormItemBinding reads as contentTabEdt.
   */
  @NonNull
  public final PDAEditView edInput;

  /**
   * The TabLayout found under tabs.
   */
  @NonNull
  public final TabLayout tabDb;

  /**
   * The BindLayout found under template_layout.
   */
  @NonNull
  public final BindLayout tabGs;

  /**
   * The TextView found under selArea.
   */
  @NonNull
  public final TextView tvScan;

  /**
   * The TextView found under cbtn_template.
   */
  @NonNull
  public final TextView tvYear;

  public TabPageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull PDAEditView edInput, @NonNull TabLayout tabDb, @NonNull BindLayout tabGs,
      @NonNull TitleView titleView, @NonNull TextView tvScan, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edInput = edInput;
    this.tabDb = tabDb;
    this.tabGs = tabGs;
    this.tvScan = tvScan;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here; the root is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return, keeping id set to the view that
    // was missing.
    missingId: {
      id = R.id.action_button;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.templateInput;
      PDAEditView edInput = (PDAEditView) ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabDb = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDb == null) {
        break missingId;
      }

      id = R.id.template_layout;
      BindLayout tabGs = (BindLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabGs == null) {
        break missingId;
      }

      // The TitleView must exist for bind to succeed, even though no field holds it.
      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.selArea;
      TextView tvScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.cbtn_template;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the tab_page root is a RelativeLayout. Arguments
      // follow the constructor's parameter order.
      return new TabPageBinding((RelativeLayout) rootView, btnOk, edInput, tabDb, tabGs, titleView,
          tvScan, tvYear);
    }
    // For example, if both tabs and cbtn_template are missing, tabs is looked up first, so only it
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
