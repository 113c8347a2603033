/*
 * Shows themes as cards with a category title and a preview image, in one of two click modes. When
 * an OnItemClickListener is set, a click only reports the theme and its position. Otherwise a
 * click goes to selectPosition, which moves the divider marker and tells the ThemeCheckListener.
 * setThemes replaces the list and clears the selection to -1, while appendThemes adds to the end
 * and keeps the current selection. getSelectedTheme returns null while selectedPosition is
 * negative.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.FrameCardBinding;
import app.core.AppConfig;

// theme adapter
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    /**
     * Whether this field is null decides the click mode in onBindViewHolder. A non-null listener
     * routes clicks to onThemeClicked, and null routes them to onCheckClicked.
     */
    public BaseRecyclerViewAdapter.OnItemClickListener<ThemeViewModel> selectListener;
    public ThemeCheckListener checkListener;
    public int selectedPosition = -1;
    public final List<ThemeViewModel> themes = new ArrayList<>();

    public ThemeViewModel getSelectedTheme() {
        // A non-negative index is used directly, so it has to stay below the size of themes.
        if (selectedPosition >= 0) {
            return themes.get(selectedPosition);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public void appendThemes(List<ThemeViewModel> themeViewModels) {
        int start = themes.size();
        themes.addAll(themeViewModels);
        // New items go after the existing ones, so 6 themes plus 3 more reports positions 6 to 8.
        // An existing selection index still points at the same theme.
        notifyItemRangeInserted(start, themeViewModels.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        holder.setSelectedState(selectedPosition == position);
        holder.bind(themes.get(position));
        View.OnClickListener listener;
        // The mode is chosen at bind time, so setting or clearing the listener changes only rows
        // that are bound afterwards.
        if (selectListener != null) {
            listener = (view -> onThemeClicked(position, view));
        } else {
            listener = (view -> onCheckClicked(position, view));
        }
        holder.getBinding().getRoot().setOnClickListener(listener);
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameCardBinding binding = FrameCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ThemeViewHolder(binding);
    }

    public void setThemes(List<ThemeViewModel> themes) {
        this.themes.clear();
        this.themes.addAll(themes);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    private void onCheckClicked(int position, View view) {
        selectPosition(position);
    }

    private void onThemeClicked(int position, View view) {
        // In this mode selectedPosition and the divider stay unchanged, and checkListener is not
        // called.
        selectListener.onItemClick(themes.get(position), position);
    }

    public final void selectPosition(int position) {
        int oldSelect = selectedPosition;
        // Nothing was selected when the old index is -1, so only the new row is refreshed. The
        // listener gets the index, not the theme.
        if (oldSelect >= 0) {
            notifyItemChanged(oldSelect);
        }
        selectedPosition = position;
        notifyItemChanged(position);
        if (checkListener != null) {
            checkListener.OnCheckChange(position);
        }
    }

    public void setOnCheckChangeListener(ThemeCheckListener listener) {
        this.checkListener = listener;
    }

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener<ThemeViewModel> listener) {
        selectListener = listener;
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final FrameCardBinding binding;

        public ThemeViewHolder(@NonNull FrameCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FrameCardBinding getBinding() {
            return binding;
        }

        public void bind(ThemeViewModel themeViewModel) {
            binding.titleText.setText(themeViewModel.getCategory());
            // Uses DiskCacheStrategy.AUTOMATIC, where the template cards use ALL.
            Glide.with(binding.getRoot().getContext())
                    .load(TextUtils.concat(AppConfig.baseUrl, themeViewModel.getPreview()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.color.p_pink_100)
                    .error(R.drawable.ic_default_image)
                    .into(binding.imageFilter);
        }

        public void setSelectedState(boolean isSelected) {
            binding.divider.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public interface ThemeCheckListener {
        void OnCheckChange(int position);
    }
}
