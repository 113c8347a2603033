/*
 * Lists ESLTask entries as cards that show the goods name, an "sku:" code, an "ESL:" tag ID and a
 * preview image fetched from the server. setTasks replaces the list and appendTasks adds a page to
 * its end, and each sends the RecyclerView the matching change notification. The view holder's
 * bind method fills one card from one task.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.ESLTask;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageLabelsBinding;
import app.core.AppConfig;

public class EslTaskAdapter extends RecyclerView.Adapter<EslTaskAdapter.EslTaskViewHolder> {
    public List<ESLTask> tasks;

    public EslTaskAdapter() {
        tasks = new ArrayList<>();
    }

    @NonNull
    @Override
    public EslTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageLabelsBinding binding = ImageLabelsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EslTaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EslTaskViewHolder holder, int position) {
        ESLTask task = tasks.get(position);
        holder.bind(task);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public void setTasks(List<ESLTask> tasks) {
        int oldSize = this.tasks.size();
        this.tasks.clear();
        // For an empty input only the removal of the old rows is reported, so 5 rows going to 0
        // become notifyItemRangeRemoved(0, 5) rather than a full data reset.
        if (tasks.size() == 0) {
            notifyItemRangeRemoved(0, oldSize);
            return;
        }
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    public void appendTasks(List<ESLTask> tasks) {
        int prevSize = this.tasks.size();
        this.tasks.addAll(tasks);
        // The inserted range starts at the old size. With 10 existing tasks and 4 new ones,
        // positions 10 to 13 are reported.
        notifyItemRangeInserted(prevSize, tasks.size());
    }

    public static class EslTaskViewHolder extends RecyclerView.ViewHolder {
        public final ImageLabelsBinding binding;

        public EslTaskViewHolder(@NonNull ImageLabelsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ESLTask task) {
            binding.subtitleText.setText(task.getGoodsName());
            binding.titleText.setText(TextUtils.concat("sku:", task.getGoodsCode()));
            binding.valueText.setText(TextUtils.concat("ESL:", task.getTagID()));

            // The preview URL is AppConfig.baseUrl followed by api/esl/task/previewTask/ and the
            // task id. The pink color shows while loading and the error color shows on failure.
            // DiskCacheStrategy.ALL stores both the source and the decoded image on disk.
            Glide.with(binding.getRoot().getContext())
                    .load(TextUtils.concat(AppConfig.baseUrl, "api/esl/task/previewTask/" + task.getId()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.p_pink_100)
                    .error(R.color.design_default_color_error)
                    .into(binding.imageFilter);
        }
    }
}
