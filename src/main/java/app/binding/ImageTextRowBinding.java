/*
 * Binds the image_text_row layout, which has a RelativeLayout root. bind requires both
 * icon_image_text_row and text2 to exist and throws a NullPointerException naming the first one it
 * cannot find. The binding itself exposes the root and the text2 label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

/**
 * Binding cho layout có đúng 1 ImageView và 1 TextView.
 */
public final class ImageTextRowBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;
    /**
     * Filled from the text2 id.
     */
    @NonNull public final TextView label;
    public ImageTextRowBinding(@NonNull RelativeLayout rootLayout , @NonNull ImageView icon , @NonNull TextView label) {
        this.rootLayout = rootLayout; this.label = label;
    }
    @Override public RelativeLayout getRoot() { return rootLayout; }
    @NonNull public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) { return inflateView(inflater, null, false); }
    @NonNull public static ImageTextRowBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false lets a non-null parent supply LayoutParams; attaching
        // happens only through the next line.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        // addView is called on parent directly, so attach set to true needs a non-null parent.
        if (attach) parent.addView(root);
        return bind(root);
    }
    @NonNull public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below, with id still holding the id that failed.
        missingId: {
        id = R.id.icon_image_text_row; ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id); if (icon == null) break missingId;
        id = R.id.text2; TextView label = (TextView) ViewBindings.findChildViewById(rootView, id); if (label == null) break missingId;
        // Throws ClassCastException if image_text_row's root is not a RelativeLayout.
        return new ImageTextRowBinding((RelativeLayout) rootView, icon, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
