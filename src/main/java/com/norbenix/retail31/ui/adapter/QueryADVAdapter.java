/*
 * Binds ADVViewModel entries to card rows. Each row shows the MAC as title, the model with the
 * name in brackets when present, the resolution as width*height, the IP, and an online or offline
 * status. The row's button sends the MAC to the TFT action listener as a copy request, and tapping
 * the row goes to the item click listener.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CardItemBinding;
import app.listener.TFTActionListener;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import androidx.viewbinding.ViewBinding;
import com.norbenix.retail31.R;

public class QueryADVAdapter extends UtilsRecyclerViewAdapter<ADVViewModel> {

    /**
     * Set through setOnTFTItemClickListener. The button handler calls onCopy on it directly, so it
     * must be set before rows are tapped.
     */
    public TFTActionListener tftListener;

    public QueryADVAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int viewType) {
        return dataList.size();
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return CardItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding holder, ADVViewModel data, int position) {
        CardItemBinding binding = (CardItemBinding) holder;

        binding.titleText.setText(data.getMac());
        // Model "X" with name "Lobby" shows "X(Lobby)"; an empty name shows the model alone.
        binding.priceText.setText(TextUtils.isEmpty(data.getName()) ?
                data.getModel() : TextUtils.concat(data.getModel(), "(", data.getName(), ")"));
        // Width 800 and height 480 give the resolution label followed by ":800*480".
        binding.stockText.setText(TextUtils.concat(getString(R.string.textResolution), ":",
                data.getWidth() + "*", data.getHeight() + ""));
        binding.codeText.setText(TextUtils.concat("IP:", data.getIp()));
        // Only status 1 counts as online; any other value shows offline in the offline color.
        if (data.getStatus() == 1) {
            binding.countText.setText(getString(R.string.status_online));
            binding.countText.setTextColor(context.getResources().getColor(R.color.color_status_online));
        } else {
            binding.countText.setText(getString(R.string.status_offline));
            binding.countText.setTextColor(context.getResources().getColor(R.color.color_status_offline));
        }

        binding.button.setOnClickListener(v -> onMacClick(data, v));

        binding.getRoot().setOnClickListener(v -> onItemClick(data, position, v));
    }

    public void setOnTFTItemClickListener(TFTActionListener listener) {
        this.tftListener = listener;
    }

    private void onMacClick(ADVViewModel data, View v) {
        tftListener.onCopy(data.getMac());
    }

    private void onItemClick(ADVViewModel data, int position, View v) {
        onItemClickListener.onItemClick(data, position);
    }
}
