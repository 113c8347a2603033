/*
 * Holds typed references to the views of the constraint_screen layout so callers can reach them
 * without repeated lookups. inflate passes no parent to inflateView, which inflates the layout and
 * hands its root to bind. bind looks up each child id in a fixed order and casts each result to
 * its widget type. The first id that is not found ends the lookups, and bind throws a
 * NullPointerException naming that id, so a binding is only built when every view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;

public final class ConstraintScreenBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final Button actionButton;
    /**
     * Filled from the inputView id, not from an id named after this field.
     */
    @NonNull public final com.norbenix.retail31.ui.widget.GoodsPDAEditView goodsEditView;
    /**
     * Filled from the templateInput id.
     */
    @NonNull public final com.norbenix.retail31.ui.widget.PDAEditView pdaEditView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final com.norbenix.retail31.ui.widget.TemplateBindLayout templateLayout;
    @NonNull public final TitleView titleView;
    /**
     * statusText comes from status_text, while countText comes from the cbtn_template id.
     */
    @NonNull public final TextView statusText, countText;
    public ConstraintScreenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout , @NonNull Button actionButton , @NonNull com.norbenix.retail31.ui.widget.GoodsPDAEditView goodsEditView , @NonNull com.norbenix.retail31.ui.widget.PDAEditView pdaEditView , @NonNull RecyclerView recyclerView , @NonNull com.norbenix.retail31.ui.widget.TemplateBindLayout templateLayout , @NonNull TitleView titleView , @NonNull TextView statusText , @NonNull TextView countText) {
        this.rootLayout = rootLayout; this.actionButton = actionButton; this.goodsEditView = goodsEditView; this.pdaEditView = pdaEditView; this.recyclerView = recyclerView; this.templateLayout = templateLayout; this.titleView = titleView; this.statusText = statusText; this.countText = countText;
    }
    @Override public androidx.constraintlayout.widget.ConstraintLayout getRoot() { return rootLayout; }
    @NonNull public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater) { return inflateView(inflater, null, false); }
    @NonNull public static ConstraintScreenBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from the parent's type without attaching it, so the XML layout attributes still apply.
        View root = inflater.inflate(R.layout.constraint_screen, parent, false);
        // When attach is true, parent must be non-null because addView is called on it directly.
        if (attach) parent.addView(root);
        return bind(root);
    }
    @NonNull public static ConstraintScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // view's id for the message after the block; the return inside the block is reached only
        // when every lookup succeeded.
        missingId: {
        id = R.id.action_button; Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id); if (actionButton == null) break missingId;
        // inputView and templateInput are cast to other view types in other bindings; each cast
        // holds only for what this layout puts under that id.
        id = R.id.inputView; com.norbenix.retail31.ui.widget.GoodsPDAEditView goodsEditView = (com.norbenix.retail31.ui.widget.GoodsPDAEditView) ViewBindings.findChildViewById(rootView, id); if (goodsEditView == null) break missingId;
        id = R.id.templateInput; com.norbenix.retail31.ui.widget.PDAEditView pdaEditView = (com.norbenix.retail31.ui.widget.PDAEditView) ViewBindings.findChildViewById(rootView, id); if (pdaEditView == null) break missingId;
        id = R.id.recycler_view; RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id); if (recyclerView == null) break missingId;
        id = R.id.template_layout; com.norbenix.retail31.ui.widget.TemplateBindLayout templateLayout = (com.norbenix.retail31.ui.widget.TemplateBindLayout) ViewBindings.findChildViewById(rootView, id); if (templateLayout == null) break missingId;
        id = R.id.title_view; TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id); if (titleView == null) break missingId;
        id = R.id.status_text; TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id); if (statusText == null) break missingId;
        id = R.id.cbtn_template; TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id); if (countText == null) break missingId;
        // The root cast assumes constraint_screen's top element is a ConstraintLayout; any other
        // root type throws ClassCastException here.
        return new ConstraintScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, goodsEditView, pdaEditView, recyclerView, templateLayout, titleView, statusText, countText);
        }
        // getResourceName yields the full resource name, in the form package:id/entry, so the
        // message identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
