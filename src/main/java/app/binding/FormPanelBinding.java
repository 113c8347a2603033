/*
 * Binds the form_panel layout, whose root is a LinearLayout, to typed fields for an icon, two edit
 * fields, a switch, several texts, panels and a divider. Only one inflate overload exists here, so
 * callers always pass a parent (which may be null) and an attach flag. inflate inflates the layout
 * without attaching it, adds the root to parent when asked, and then calls bind. bind checks each
 * id in a fixed order and throws a NullPointerException naming the first missing one, so no partly
 * filled binding is ever returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.ui.widget.LinearCornerLayout;
import com.suke.widget.SwitchButton;
import com.norbenix.retail32.R;

/**
 * Binding có root là LinearLayout, sử dụng LinearCornerLayout.
 */
public final class FormPanelBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayout contentPanel;
    @NonNull public final AppCompatEditText inputField;
    /**
     * Filled from templateInput, an id that other layouts bind as a different widget type.
     */
    @NonNull public final AppCompatEditText secondInputField;
    @NonNull public final LinearLayout footerPanel;
    @NonNull public final LinearCornerLayout cornerPanel;
    @NonNull public final SwitchButton switchButton;
    /**
     * titleText, subtitleText, labelText and valueText come from text_one, text_two, text_three
     * and text_four, in that order.
     */
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView labelText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView hintText;
    @NonNull public final TextView noteText;
    /**
     * Typed as a plain View, so only its presence is checked and any widget under divider is
     * accepted.
     */
    @NonNull public final View divider;

    public FormPanelBinding(@NonNull LinearLayout rootLayout,
                             @NonNull ImageView icon,
                             @NonNull LinearLayout contentPanel,
                             @NonNull AppCompatEditText inputField,
                             @NonNull AppCompatEditText secondInputField,
                             @NonNull LinearLayout footerPanel,
                             @NonNull LinearCornerLayout cornerPanel,
                             @NonNull SwitchButton switchButton,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull TextView labelText,
                             @NonNull TextView valueText,
                             @NonNull TextView hintText,
                             @NonNull TextView noteText,
                             @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.contentPanel = contentPanel;
        this.inputField = inputField;
        this.secondInputField = secondInputField;
        this.footerPanel = footerPanel;
        this.cornerPanel = cornerPanel;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.divider = divider;
    }

    @Override public LinearLayout getRoot() { return rootLayout; }

    @NonNull
    public static FormPanelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attach) {
        // The parent is used only to build LayoutParams for the root, because attachToRoot is
        // false; attaching is left to the next line.
        View root = inflater.inflate(R.layout.form_panel, parent, false);
        // addView is called on parent directly, so attach set to true needs a non-null parent.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FormPanelBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw, with id still set to the view
        // that was not found.
        missingId: {
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) break missingId;
        id = R.id.content_panel;
        LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
        if (contentPanel == null) break missingId;
        id = R.id.input_field;
        // The generic return of findChildViewById is cast implicitly on assignment, so a view of
        // another type under input_field throws ClassCastException rather than null.
        AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) break missingId;
        // templateInput must be an AppCompatEditText in form_panel for this assignment to succeed.
        id = R.id.templateInput;
        AppCompatEditText secondInputField = ViewBindings.findChildViewById(rootView, id);
        if (secondInputField == null) break missingId;
        id = R.id.footer_panel;
        LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
        if (footerPanel == null) break missingId;
        id = R.id.corner_panel;
        LinearCornerLayout cornerPanel = ViewBindings.findChildViewById(rootView, id);
        if (cornerPanel == null) break missingId;
        id = R.id.switch_button;
        SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
        if (switchButton == null) break missingId;
        id = R.id.text_one;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) break missingId;
        id = R.id.text_two;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) break missingId;
        id = R.id.text_three;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) break missingId;
        id = R.id.text_four;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) break missingId;
        id = R.id.hint_text;
        TextView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) break missingId;
        id = R.id.note_text;
        TextView noteText = ViewBindings.findChildViewById(rootView, id);
        if (noteText == null) break missingId;
        id = R.id.divider;
        // Unlike the typed lookups above, this assignment cannot fail on type because the target
        // is View.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) break missingId;
        // The root cast fails unless form_panel's top element is a LinearLayout.
        return new FormPanelBinding(
                (LinearLayout) rootView,
                icon,
                contentPanel,
                inputField,
                secondInputField,
                footerPanel,
                cornerPanel,
                switchButton,
                titleText,
                subtitleText,
                labelText,
                valueText,
                hintText,
                noteText,
                divider
        );
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
