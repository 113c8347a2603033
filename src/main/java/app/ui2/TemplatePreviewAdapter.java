/*
 * Shows server-rendered previews of templates for one theme. setThemeId and setTemplates supply
 * the inputs, and onBindViewHolder builds each URL from the template id and the current themeId
 * before passing it to loadPreview. setThemeId does not notify the RecyclerView, so rows already
 * shown keep their old URLs until they are rebound, for example by the next setTemplates call.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageFilterBinding;
import app.core.AppConfig;

public class TemplatePreviewAdapter extends RecyclerView.Adapter<TemplatePreviewAdapter.PreviewViewHolder> {
    public final List<TemplateViewModel> templates = new ArrayList<>();
    public int themeId;

    public TemplateViewModel getTemplate(int position) {
        // A plain list lookup, so an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return templates.get(position);
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageFilterBinding binding = ImageFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PreviewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        TemplateViewModel template = templates.get(position);
        // For template id 7 and themeId 3 the result is baseUrl followed by
        // "api/theme/preview_template/7?themeId=3". TextUtils.concat adds no separator between the
        // parts.
        String url = TextUtils.concat(AppConfig.baseUrl,
                "api/theme/preview_template/" + template.getId(),
                "?themeId=" + themeId).toString();
        holder.loadPreview(url);
    }

    public void setTemplates(List<TemplateViewModel> templateVideos) {
        this.templates.clear();
        this.templates.addAll(templateVideos);
        notifyDataSetChanged();
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final ImageFilterBinding binding;

        public PreviewViewHolder(@NonNull ImageFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only placeholder is given a resource here. The other adapters also pass an image to error.
         */
        public void loadPreview(String url) {
            // ALL keeps both the source and the decoded image on disk. On a failed load, Glide
            // falls back to the placeholder when no error resource is set.
            Glide.with(binding.getRoot().getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.p_pink_100)
                    .into(binding.imageFilter);
        }
    }
}
