/*
 * Binds TFTInfo records to card rows showing the TFT id, a status label, the template name and the
 * goods. Three buttons send the TFT id to the TFT action listener as copy, query or action
 * requests. Tapping the row goes to the item click listener.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CardDialogBinding;
import app.listener.TFTActionListener;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;

import java.util.Arrays;
import androidx.viewbinding.ViewBinding;
import com.norbenix.retail31.R;

public class QueryTFTAdapter extends UtilsRecyclerViewAdapter<TFTInfo> {

    /**
     * Set through setOnTFTItemClickListener. The three button handlers call it directly, so it
     * must be set before any of them is tapped.
     */
    public TFTActionListener tftListener;

    public QueryTFTAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int viewType) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return CardDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding holder, TFTInfo data, int position) {
        CardDialogBinding binding = (CardDialogBinding) holder;

        binding.detailText.setText(data.getTftId());
        // Status 1 shows online, and 2 shows busy in the same online color. Any other value shows
        // offline in the offline color.
        if (data.getStatus() == 1) {
            binding.messageText.setText(getString(R.string.status_online));
            binding.messageText.setTextColor(context.getResources().getColor(R.color.color_status_online));
        } else if (data.getStatus() == 2) {
            binding.messageText.setText(getString(R.string.status_busy));
            binding.messageText.setTextColor(context.getResources().getColor(R.color.color_status_online));
        } else {
            binding.messageText.setText(getString(R.string.status_offline));
            binding.messageText.setTextColor(context.getResources().getColor(R.color.color_status_offline));
        }

        binding.footerText.setText(TextUtils.concat(getString(R.string.template_colon), data.getTemplateName()));

        // Non-null goods are shown in Arrays.toString form, so two entries a and b appear as "[a,
        // b]". Null goods show the goods label followed by ": --".
        if (data.getGoods() != null) {
            binding.titleText.setText(Arrays.toString(data.getGoods()));
        } else {
            binding.titleText.setText(TextUtils.concat(getString(R.string.goods), ": --"));
        }

        // The negative, neutral and positive buttons map to copy, query and action, and each
        // passes only the TFT id.
        binding.negativeButton.setOnClickListener(v -> onCopyClick(data, v));
        binding.neutralButton.setOnClickListener(v -> onQueryClick(data, v));
        binding.positiveButton.setOnClickListener(v -> onActionClick(data, v));

        binding.getRoot().setOnClickListener(v -> onItemClick(data, position, v));
    }

    public void setOnTFTItemClickListener(TFTActionListener listener) {
        this.tftListener = listener;
    }

    private void onCopyClick(TFTInfo data, View v) {
        tftListener.onCopy(data.getTftId());
    }

    private void onQueryClick(TFTInfo data, View v) {
        tftListener.onQuery(data.getTftId());
    }

    private void onActionClick(TFTInfo data, View v) {
        tftListener.onAction(data.getTftId());
    }

    private void onItemClick(TFTInfo data, int position, View v) {
        onItemClickListener.onItemClick(data, position);
    }
}
