/*
 * Binds the single_text layout, whose root view is the TextView itself. bind does no child
 * lookups; it only null-checks and casts the root. inflate inflates without attaching, adds the
 * root to parent when attach is true, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.norbenix.retail32.R;

/**
 * Binding cho layout chỉ có đúng 1 TextView, đồng thời là root.
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull public final TextView rootText;
    /**
     * Set to the same object as rootText by bind, so either field reaches the same view.
     */
    @NonNull public final TextView text;

    public SingleTextBinding(@NonNull TextView rootText, @NonNull TextView text) {
        this.rootText = rootText; this.text = text;
    }

    @Override public TextView getRoot() { return rootText; }

    @NonNull public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // parent only shapes LayoutParams here; a true attach also needs it to be non-null for
        // addView.
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull public static SingleTextBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException whose message is rootView when no view is passed.
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if single_text's root is not a TextView, so no
        // missing-id message applies here.
        TextView text = (TextView) rootView;
        return new SingleTextBinding((TextView) rootView, text);
    }
}
