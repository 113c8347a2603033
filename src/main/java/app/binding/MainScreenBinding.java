/*
 * Binds the main_screen layout, with a RelativeLayout root, to typed fields for two corner
 * layouts, an edit view, an image, a scroll view, three panels, a list, a title bar and four
 * texts. inflate passes no parent to inflateView, which inflates the layout, attaches it when
 * asked, then calls bind. bind resolves each id in a fixed order, casting each view, and throws a
 * NullPointerException naming the first missing id, so the binding exists only when every view is
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.ui.widget.LinearCornerLayout;
import com.norbenix.retail32.R;

public final class MainScreenBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final LinearCornerLayout topCornerLayout;
    @NonNull public final LinearCornerLayout bottomCornerLayout;
    /**
     * Filled from the inputView id, which this layout must define as a PDAEditView.
     */
    @NonNull public final com.norbenix.retail31.ui.widget.PDAEditView pdaEditView;
    @NonNull public final ImageFilterView imageFilter;
    /**
     * scrollView comes from the body_layout id.
     */
    @NonNull public final ScrollView scrollView;
    /**
     * firstPanel, secondPanel and thirdPanel come from footer_layout, lay_content and
     * third_panel_main_screen, so the panel numbering does not follow the id names.
     */
    @NonNull public final LinearLayout firstPanel;
    @NonNull public final LinearLayout secondPanel;
    @NonNull public final LinearLayout thirdPanel;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TitleView titleView;
    /**
     * centerText comes from the tv2 id; the other three texts come from left_text, right_text and
     * bottom_text.
     */
    @NonNull public final TextView leftText, centerText, rightText, bottomText;
    public MainScreenBinding(@NonNull RelativeLayout rootLayout , @NonNull LinearCornerLayout topCornerLayout , @NonNull LinearCornerLayout bottomCornerLayout , @NonNull com.norbenix.retail31.ui.widget.PDAEditView pdaEditView , @NonNull ImageFilterView imageFilter , @NonNull ScrollView scrollView , @NonNull LinearLayout firstPanel , @NonNull LinearLayout secondPanel , @NonNull LinearLayout thirdPanel , @NonNull RecyclerView recyclerView , @NonNull TitleView titleView , @NonNull TextView leftText , @NonNull TextView centerText , @NonNull TextView rightText , @NonNull TextView bottomText) {
        this.rootLayout = rootLayout; this.topCornerLayout = topCornerLayout; this.bottomCornerLayout = bottomCornerLayout; this.pdaEditView = pdaEditView; this.imageFilter = imageFilter; this.scrollView = scrollView; this.firstPanel = firstPanel; this.secondPanel = secondPanel; this.thirdPanel = thirdPanel; this.recyclerView = recyclerView; this.titleView = titleView; this.leftText = leftText; this.centerText = centerText; this.rightText = rightText; this.bottomText = bottomText;
    }
    @Override public RelativeLayout getRoot() { return rootLayout; }
    /**
     * Without a parent the root gets no LayoutParams from the inflater, so its layout attributes
     * apply only once a container adds it.
     */
    @NonNull public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) { return inflateView(inflater, null, false); }
    @NonNull public static MainScreenBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // parent only supplies LayoutParams here, because attachToRoot is false.
        View root = inflater.inflate(R.layout.main_screen, parent, false);
        // A true attach with a null parent fails at addView.
        if (attach) parent.addView(root);
        return bind(root);
    }
    @NonNull public static MainScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id set to that view's id, and later lookups
        // are skipped.
        missingId: {
        id = R.id.top_corner_layout; LinearCornerLayout topCornerLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id); if (topCornerLayout == null) break missingId;
        id = R.id.bottom_corner_layout; LinearCornerLayout bottomCornerLayout = (LinearCornerLayout) ViewBindings.findChildViewById(rootView, id); if (bottomCornerLayout == null) break missingId;
        // The cast throws ClassCastException if inputView here is not a PDAEditView.
        id = R.id.inputView; com.norbenix.retail31.ui.widget.PDAEditView pdaEditView = (com.norbenix.retail31.ui.widget.PDAEditView) ViewBindings.findChildViewById(rootView, id); if (pdaEditView == null) break missingId;
        id = R.id.image_filter; ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id); if (imageFilter == null) break missingId;
        id = R.id.body_layout; ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id); if (scrollView == null) break missingId;
        id = R.id.footer_layout; LinearLayout firstPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id); if (firstPanel == null) break missingId;
        id = R.id.lay_content; LinearLayout secondPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id); if (secondPanel == null) break missingId;
        id = R.id.third_panel_main_screen; LinearLayout thirdPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id); if (thirdPanel == null) break missingId;
        id = R.id.recycler_view; RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id); if (recyclerView == null) break missingId;
        id = R.id.title_view; TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id); if (titleView == null) break missingId;
        id = R.id.left_text; TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id); if (leftText == null) break missingId;
        id = R.id.tv2; TextView centerText = (TextView) ViewBindings.findChildViewById(rootView, id); if (centerText == null) break missingId;
        id = R.id.right_text; TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id); if (rightText == null) break missingId;
        id = R.id.bottom_text; TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id); if (bottomText == null) break missingId;
        // Casting the root assumes main_screen's top element is a RelativeLayout.
        return new MainScreenBinding((RelativeLayout) rootView, topCornerLayout, bottomCornerLayout, pdaEditView, imageFilter, scrollView, firstPanel, secondPanel, thirdPanel, recyclerView, titleView, leftText, centerText, rightText, bottomText);
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
