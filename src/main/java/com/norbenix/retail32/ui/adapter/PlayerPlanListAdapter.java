/*
 * Lists player plans in a RecyclerView and keeps its own item list, which callers fill with
 * replaceItems or extend with appendItems. The nested view holder binds each row, turning the
 * plan's status code, targeting fields, UTC time window and first playlist image into text and a
 * preview. Row taps go to the item click listener and off-shelf button taps go to the off-shelf
 * listener. The handlers call these listeners directly, so both must be set before the user can
 * tap. The two date formatters are static, so every adapter instance shares them.
 */
package com.norbenix.retail32.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.core.AppConfig;

import app.binding.PlayerPlanItemBinding;

public class PlayerPlanListAdapter extends RecyclerView.Adapter<PlayerPlanListAdapter.PlayerPlanViewHolder> {

    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    /**
     * Display pattern with no zone set, so it formats in the device's default zone. For example, a
     * 10:00 UTC start shows as 18:00 on a UTC+8 device.
     */
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());

    public final Context context;
    public final List<PlayerPlanViewModel> items;
    public BaseRecyclerViewAdapter.OnItemClickListener<PlayerPlanViewModel> itemClickListener;
    public OnOffShelfListener offShelfListener;

    public PlayerPlanListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

        // Start and end times are parsed as UTC.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static SimpleDateFormat getIsoDateFormat() {
        return isoDateFormat;
    }

    public static SimpleDateFormat getSlashDateFormat() {
        return slashDateFormat;
    }

    /**
     * Looks up the plan at the position captured at bind time and passes it to the click listener.
     */
    private void onItemClick(int pos, View view) {
        itemClickListener.onItemClick(items.get(pos), pos);
    }

    private void onOffShelfClick(int pos, View view) {
        offShelfListener.onOffShelf(items.get(pos));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Notifies only the new range. With 10 items and 5 appended, positions 10 to 14 are reported
     * as inserted.
     */
    public void appendItems(List<PlayerPlanViewModel> newItems) {
        int positionStart = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(positionStart, newItems.size());
    }

    @Override
    public void onBindViewHolder(PlayerPlanViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        PlayerPlanViewHolder.getBinding(holder).offShelfButton.setOnClickListener(v -> onOffShelfClick(position, v));
    }

    @Override
    public PlayerPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerPlanViewHolder(PlayerPlanItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Swaps the whole list and redraws every row, unlike appendItems.
     */
    public void replaceItems(List<PlayerPlanViewModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener<PlayerPlanViewModel> listener) {
        this.itemClickListener = listener;
    }

    public void setOnOffShelfListener(OnOffShelfListener listener) {
        this.offShelfListener = listener;
    }

    public static class PlayerPlanViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public final PlayerPlanItemBinding binding;

        public PlayerPlanViewHolder(PlayerPlanItemBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;
        }

        public static PlayerPlanItemBinding getBinding(PlayerPlanViewHolder holder) {
            return holder.binding;
        }

        /**
         * Sets every view on each call because holders are recycled. The off-shelf button is made
         * visible first and is hidden again only for the statuses that end a plan.
         */
        public void bind(PlayerPlanViewModel model) {
            binding.titleText.setText(model.getTitle());
            binding.offShelfButton.setVisibility(View.VISIBLE);

            // Status codes: 0 intended, 1 and 3 on shelf, 2 off shelf, 4 and 5 expired, 6 deleted.
            // Any other code hides the button and leaves the status text as it was.
            switch (model.getStatus()) {
                case 0:
                    binding.statusText.setText(TextUtils.concat(this.getString(R.string.plan_status), ":", this.getString(R.string.intend)));
                    break;

                case 1:
                case 3:
                    binding.statusText.setText(TextUtils.concat(this.getString(R.string.plan_status), ":", this.getString(R.string.on_shelf)));
                    break;

                case 2:
                    binding.statusText.setText(TextUtils.concat(this.getString(R.string.plan_status), ":", this.getString(R.string.off_shelf)));
                    break;

                case 4:
                case 5:
                    binding.offShelfButton.setVisibility(View.GONE);
                    binding.statusText.setText(TextUtils.concat(this.getString(R.string.plan_status), ":", this.getString(R.string.expired)));
                    break;

                case 6:
                    binding.offShelfButton.setVisibility(View.GONE);
                    binding.statusText.setText(TextUtils.concat(this.getString(R.string.plan_status), ":", this.getString(R.string.plan_deleted)));
                    break;

                default:
                    binding.offShelfButton.setVisibility(View.GONE);
                    break;
            }

            // A non-empty tag id takes precedence over an area id, and a plan with neither (area
            // id 0 or less) is global.
            if (!TextUtils.isEmpty(model.getTagId())) {
                binding.typeText.setText(TextUtils.concat(this.getString(R.string.plan_type), ":", this.getString(R.string.tag)));
            } else if (model.getAreaId() > 0) {
                binding.typeText.setText(TextUtils.concat(this.getString(R.string.plan_type), ":", this.getString(R.string.area)));
            } else {
                binding.typeText.setText(TextUtils.concat(this.getString(R.string.plan_type), ":", this.getString(R.string.global)));
            }

            Date startTime;
            Date endTime;

            // Both times must match yyyy-MM-dd HH:mm; a malformed value is rethrown as an
            // unchecked exception.
            try {
                startTime = isoDateFormat.parse(model.getStartTime());
                endTime = isoDateFormat.parse(model.getEndTime());
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            if (startTime != null && endTime != null) {
                binding.timeText.setText(TextUtils.concat(slashDateFormat.format(startTime), "~", slashDateFormat.format(endTime)));
            } else {
                binding.timeText.setText("--");
            }

            if (!model.getPlayerLists().isEmpty()) {
                // Use first image to preview
                String imgUrl = model.getPlayerLists().get(0).getExtend();

                // The preview URL is the base URL plus the first entry's extend value, with a
                // blank placeholder shown while loading.
                Glide.with(binding.getRoot().getContext())
                        .load(TextUtils.concat(AppConfig.baseUrl, imgUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.blank)
                        .error(R.drawable.default_img)
                        .into(binding.previewImage);
            } else {
                // Cancels any pending load and clears the drawable so a recycled row does not keep
                // the previous plan's image.
                Glide.with(binding.getRoot().getContext()).clear(binding.previewImage);
                binding.previewImage.setImageDrawable(null);
            }
        }

        /**
         * Resolves strings through the context of the row's root view.
         */
        public final String getString(int resId) {
            return context.getString(resId);
        }

    }

    /**
     * Callback for the off-shelf button; it receives the plan of the tapped row.
     */
    public interface OnOffShelfListener {
        void onOffShelf(PlayerPlanViewModel planView);
    }

}
