/*
 * Binds the refresh_list3 layout, with a LinearLayout root, to its list and its swipe-refresh
 * container. inflate passes no parent to inflateView, which inflates the layout, attaches it when
 * asked, then calls bind. bind resolves the two ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbenix.retail32.R;

public final class RefreshList3Binding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    /**
     * Resolved from recycler_view_refresh_list3, not from the shared recycler_view id.
     */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    public RefreshList3Binding(@NonNull LinearLayout rootLayout , @NonNull RecyclerView recyclerView , @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout; this.recyclerView = recyclerView; this.refreshLayout = refreshLayout;
    }
    @Override public LinearLayout getRoot() { return rootLayout; }
    @NonNull public static RefreshList3Binding inflate(@NonNull LayoutInflater inflater) { return inflateView(inflater, null, false); }
    @NonNull public static RefreshList3Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false so that a non-null parent only supplies LayoutParams; the
        // following line does the attaching.
        View root = inflater.inflate(R.layout.refresh_list3, parent, false);
        // attach set to true requires a non-null parent, since addView is called on it.
        if (attach) parent.addView(root);
        return bind(root);
    }
    @NonNull public static RefreshList3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // The recycler is looked up before the refresh layout, so when both are missing the
        // message names recycler_view_refresh_list3.
        id = R.id.recycler_view_refresh_list3; RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id); if (recyclerView == null) break missingId;
        id = R.id.refresh_layout; SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id); if (refreshLayout == null) break missingId;
        // Throws ClassCastException unless refresh_list3's root is a LinearLayout.
        return new RefreshList3Binding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
