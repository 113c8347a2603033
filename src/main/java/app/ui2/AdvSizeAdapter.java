/*
 * Shows a list of AdvSizeEntity sizes as "width*height" cells and keeps one row marked as
 * selected. A click on a row goes through onItemClicked to selectPosition, which redraws the old
 * and the new rows. onBindViewHolder then compares each position with selectedPosition to set the
 * selected state of the cell. selectedPosition starts at 0, so the first entry counts as selected
 * once setEntities fills the list, and replacing the list does not reset it.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;

import java.util.ArrayList;
import java.util.List;

import app.binding.PositionBinding;

public class AdvSizeAdapter extends RecyclerView.Adapter<AdvSizeAdapter.AdvSizeViewHolder> {
    public final List<AdvSizeEntity> entities = new ArrayList<>();
    public int selectedPosition = 0;

    public AdvSizeEntity getSelectedEntity() {
        // Returns null instead of throwing when there are no entries or the stored index is past
        // the end, for example selectedPosition 3 with only two entries.
        if (entities.isEmpty() || selectedPosition >= entities.size()) return null;
        return entities.get(selectedPosition);
    }

    @NonNull
    @Override
    public AdvSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PositionBinding binding = PositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdvSizeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvSizeViewHolder holder, int position) {
        AdvSizeEntity entity = entities.get(position);
        holder.bind(entity);
        holder.setSelectedState(selectedPosition == position);
        // The lambda captures the position from bind time, so a click selects the index the row
        // had when it was last bound.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setEntities(List<AdvSizeEntity> entities) {
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    private void onItemClicked(int position, View view) {
        selectPosition(position);
    }

    public final void selectPosition(int position) {
        int old = this.selectedPosition;
        // Both the previous and the new row are redrawn so that only one cell shows as selected
        // after rebinding. A negative old index skips the first refresh.
        if (old >= 0) {
            notifyItemChanged(old);
        }
        this.selectedPosition = position;
        notifyItemChanged(position);
    }

    public static class AdvSizeViewHolder extends RecyclerView.ViewHolder {
        public final PositionBinding binding;

        public AdvSizeViewHolder(@NonNull PositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PositionBinding getBinding() {
            return binding;
        }

        public void bind(AdvSizeEntity entity) {
            this.binding.positionView.setText(TextUtils.concat(entity.getWidth() + "*" + entity.getHeight()));
            // Sizes wider than tall lay out horizontally, for example 1920*1080. Taller or square
            // sizes, such as 1080*1920 or 500*500, lay out vertically.
            if (entity.getWidth() > entity.getHeight()) {
                this.binding.positionView.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                this.binding.positionView.setOrientation(LinearLayout.VERTICAL);
            }
        }

        public void setSelectedState(boolean isSelected) {
            this.binding.positionView.setSelected(isSelected);
        }

    }
}
