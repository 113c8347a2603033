/*
 * Binds the image_labels layout, with a LinearLayout root, to an image view and three text views.
 * inflate inflates without attaching, adds the root to parent when attach is true, then calls
 * bind. bind resolves the ids in order, casts each to its widget type, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class ImageLabelsBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final ImageFilterView imageFilter;
    /**
     * titleText, subtitleText and valueText are resolved from tv1, tv2 and value_text
     * respectively.
     */
    @NonNull public final TextView titleText, subtitleText, valueText;
    public ImageLabelsBinding(@NonNull LinearLayout rootLayout , @NonNull ImageFilterView imageFilter , @NonNull TextView titleText , @NonNull TextView subtitleText , @NonNull TextView valueText) {
        this.rootLayout = rootLayout; this.imageFilter = imageFilter; this.titleText = titleText; this.subtitleText = subtitleText; this.valueText = valueText;
    }
    @Override public LinearLayout getRoot() { return rootLayout; }
    @NonNull public static ImageLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // parent only shapes the root's LayoutParams here; it must be non-null whenever attach is
        // true, since addView is then called on it.
        View root = inflater.inflate(R.layout.image_labels, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
    @NonNull public static ImageLabelsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the throw after this block reports the exact view that
        // was missing.
        missingId: {
        id = R.id.image_filter; ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id); if (imageFilter == null) break missingId;
        // The explicit cast throws ClassCastException if tv1 is not a TextView in this layout.
        id = R.id.tv1; TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id); if (titleText == null) break missingId;
        id = R.id.tv2; TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id); if (subtitleText == null) break missingId;
        id = R.id.value_text; TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id); if (valueText == null) break missingId;
        // The root cast fails unless image_labels' top element is a LinearLayout.
        return new ImageLabelsBinding((LinearLayout) rootView, imageFilter, titleText, subtitleText, valueText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
