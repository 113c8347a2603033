/*
 * Binds the frame_card layout's image, title text and divider below a FrameLayout root. inflate
 * builds the view, optionally adds it to parent, and calls bind, which looks up the three ids in
 * order and throws for the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class FrameCardBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final ImageFilterView imageFilter;
    /**
     * Filled from the tv_edit_content_name id.
     */
    @NonNull public final TextView titleText;
    @NonNull public final View divider;
    public FrameCardBinding(@NonNull FrameLayout rootLayout , @NonNull ImageFilterView imageFilter , @NonNull TextView titleText , @NonNull View divider) {
        this.rootLayout = rootLayout; this.imageFilter = imageFilter; this.titleText = titleText; this.divider = divider;
    }
    @Override public FrameLayout getRoot() { return rootLayout; }
    @NonNull public static FrameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false so that parent only supplies LayoutParams; a true attach needs a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.frame_card, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
    @NonNull public static FrameCardBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and goes to the throw, with id naming the missing view.
        missingId: {
        id = R.id.image_filter; ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id); if (imageFilter == null) break missingId;
        id = R.id.tv_edit_content_name; TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id); if (titleText == null) break missingId;
        // Kept as a plain View, so this lookup only checks that divider_frame_card exists.
        id = R.id.divider_frame_card; View divider = ViewBindings.findChildViewById(rootView, id); if (divider == null) break missingId;
        // Throws ClassCastException if frame_card's root is not a FrameLayout.
        return new FrameCardBinding((FrameLayout) rootView, imageFilter, titleText, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
