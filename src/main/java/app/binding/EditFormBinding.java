/*
 * Binds the edit_form layout under a ConstraintLayout root into final, typed fields for its
 * buttons, check box, text inputs, panels and list. inflate passes no parent to inflateView, which
 * inflates the layout, attaches it only on request, and then calls bind. bind resolves each id in
 * a fixed order and builds the binding only after all of them are found. The first missing id
 * makes bind throw a NullPointerException that names it. The constructor only copies references
 * and runs no checks, because @NonNull is an annotation and is not enforced at runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.retail32.ui.widget.LinearCornerLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.norbenix.retail32.R;

/**
 * Binding có root là ConstraintLayout, sử dụng LinearCornerLayout.
 */
public final class EditFormBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Button confirmButton;
    @NonNull public final MaterialCheckBox checkBox;
    @NonNull public final MaterialButton primaryButton;
    @NonNull public final MaterialButton secondaryButton;
    @NonNull public final EditText editText;
    /**
     * Resolved from recycler_view_edit_form, so it does not clash with the recycler_view id used
     * by other layouts.
     */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LinearLayout panel;
    /**
     * Although typed as a layout, this field is filled from the save_btn id.
     */
    @NonNull public final LinearCornerLayout cornerPanel;
    /**
     * The four TextInputEditText fields map in order to name_input_edit_form, code_input,
     * price_input and remark_input.
     */
    @NonNull public final TextInputEditText nameInput;
    @NonNull public final TextInputEditText codeInput;
    @NonNull public final TextInputEditText priceInput;
    @NonNull public final TextInputEditText remarkInput;

    /**
     * The argument order must match the order of the call at the end of bind, since several
     * parameters share a type and a swap would still compile.
     */
    public EditFormBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull Button confirmButton,
                            @NonNull MaterialCheckBox checkBox,
                            @NonNull MaterialButton primaryButton,
                            @NonNull MaterialButton secondaryButton,
                            @NonNull EditText editText,
                            @NonNull LinearLayout extraPanel,
                            @NonNull RecyclerView recyclerView,
                            @NonNull LinearLayout panel,
                            @NonNull LinearCornerLayout cornerPanel,
                            @NonNull TextView extraText,
                            @NonNull TextInputEditText nameInput,
                            @NonNull TextInputEditText codeInput,
                            @NonNull TextInputEditText priceInput,
                            @NonNull TextInputEditText remarkInput) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.panel = panel;
        this.cornerPanel = cornerPanel;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.priceInput = priceInput;
        this.remarkInput = remarkInput;
    }

    @Override public ConstraintLayout getRoot() { return rootLayout; }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflateView(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attach) {
        // A non-null parent here supplies LayoutParams only; the actual attaching happens on the
        // next line.
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        // A true attach with a null parent fails at addView.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps straight to the throw below, and id still holds the id whose lookup
        // returned null.
        missingId: {
        id = R.id.confirm_button;
        // findChildViewById is generic, so the compiler inserts the cast at each assignment; a
        // view of the wrong type under an id throws ClassCastException instead of reaching the
        // null check.
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) break missingId;
        id = R.id.check_box;
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) break missingId;
        id = R.id.primary_button;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) break missingId;
        id = R.id.secondary_button;
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) break missingId;
        id = R.id.edit_text;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) break missingId;
        id = R.id.extra_panel;
        LinearLayout extraPanel = ViewBindings.findChildViewById(rootView, id);
        if (extraPanel == null) break missingId;
        id = R.id.recycler_view_edit_form;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) break missingId;
        id = R.id.panel;
        LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
        if (panel == null) break missingId;
        // save_btn is expected to be a LinearCornerLayout in this layout, otherwise the implicit
        // cast fails.
        id = R.id.save_btn;
        LinearCornerLayout cornerPanel = ViewBindings.findChildViewById(rootView, id);
        if (cornerPanel == null) break missingId;
        id = R.id.extra_text;
        TextView extraText = ViewBindings.findChildViewById(rootView, id);
        if (extraText == null) break missingId;
        id = R.id.name_input_edit_form;
        TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput == null) break missingId;
        id = R.id.code_input;
        TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
        if (codeInput == null) break missingId;
        id = R.id.price_input;
        TextInputEditText priceInput = ViewBindings.findChildViewById(rootView, id);
        if (priceInput == null) break missingId;
        id = R.id.remark_input;
        TextInputEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
        if (remarkInput == null) break missingId;
        // Casting the root assumes edit_form's top element is a ConstraintLayout.
        return new EditFormBinding(
                (ConstraintLayout) rootView,
                confirmButton,
                checkBox,
                primaryButton,
                secondaryButton,
                editText,
                extraPanel,
                recyclerView,
                panel,
                cornerPanel,
                extraText,
                nameInput,
                codeInput,
                priceInput,
                remarkInput
        );
        }
        // Reached only through a break, so the message always names the first id in lookup order
        // that was missing.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
