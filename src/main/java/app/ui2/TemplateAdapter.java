/*
 * Shows templates as cards with a name and a server preview image, with at most one card selected.
 * A click calls selectPosition, which refreshes the old and the new card and reports the choice to
 * the TemplateSelectListener. onBindViewHolder compares each position with selectedPosition and
 * shows the divider only on the matching card. selectedPosition is -1 when nothing is chosen,
 * which is both its starting value and the value setTemplates restores.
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
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FrameCardBinding;
import app.core.AppConfig;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    public final List<TemplateViewModel> templates = new ArrayList<>();
    public int selectedPosition = -1;
    public TemplateSelectListener selectListener;

    public TemplateViewModel getSelectedTemplate() {
        // Any negative index gives null. A non-negative index is passed straight to get, so it has
        // to be below the size of the list.
        if (selectedPosition >= 0) {
            return templates.get(selectedPosition);
        }
        return null;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameCardBinding binding = FrameCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TemplateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        holder.setSelectedState(selectedPosition == position);
        holder.bind(templates.get(position));
        // The lambda captures the position from bind time, and a click selects that index.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    /**
     * selectedPosition is reset to -1 when the list is replaced.
     */
    public void setTemplates(List<TemplateViewModel> templates) {
        selectedPosition = -1;
        this.templates.clear();
        this.templates.addAll(templates);
        notifyDataSetChanged();
    }

    private void onItemClicked(int position, View view) {
        selectPosition(position);
    }

    public final void selectPosition(int position) {
        int oldSelect = selectedPosition;
        // Skips the refresh when nothing was selected, for example -1 right after setTemplates.
        // The new row is always refreshed, and the listener then receives the template at the new
        // position.
        if (oldSelect >= 0) {
            notifyItemChanged(oldSelect);
        }
        selectedPosition = position;
        notifyItemChanged(position);
        // The listener is optional. Without one, selectPosition only moves the marker.
        if (selectListener != null) {
            selectListener.onTemplateSelected(templates.get(position));
        }
    }

    public void setOnCheckChangeListener(TemplateSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final FrameCardBinding binding;

        public TemplateViewHolder(@NonNull FrameCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FrameCardBinding getBinding() {
            return binding;
        }

        public void bind(TemplateViewModel viewModel) {
            this.binding.titleText.setText(viewModel.getTemplateName());
            // The preview URL joins AppConfig.baseUrl with the path from getPreview, and no
            // separator is added. ALL caches both the source and the resized image on disk.
            Glide.with(this.binding.getRoot().getContext())
                    .load(TextUtils.concat(AppConfig.baseUrl, viewModel.getPreview()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.p_pink_100)
                    .error(R.drawable.ic_default_image)
                    .into(this.binding.imageFilter);
        }

        public void setSelectedState(boolean isSelected) {
            // GONE removes the divider from the layout rather than only hiding it, so unselected
            // cards leave no space for it.
            this.binding.divider.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public interface TemplateSelectListener {
        void onTemplateSelected(TemplateViewModel templateViewModel);
    }
}
