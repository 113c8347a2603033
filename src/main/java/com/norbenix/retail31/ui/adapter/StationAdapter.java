/*
 * Renders each access-point entity as a card with an online or offline icon, its IP as title, its
 * remark as detail and its id as subtitle. No click listener is set on the rows, and every row
 * uses view type 0.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.APEntity;

import androidx.viewbinding.ViewBinding;
import app.binding.CardItem2Binding;
import com.norbenix.retail31.R;

public class StationAdapter extends UtilsRecyclerViewAdapter<APEntity> {

    public StationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return CardItem2Binding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, APEntity entity, int position) {
        CardItem2Binding binding = (CardItem2Binding) viewBinding;
        // Statuses 1, 2 and 4 count as online; any other value, such as 0 or 3, shows the offline
        // icon.
        if (entity.getApStatus() == 1 || entity.getApStatus() == 2 || entity.getApStatus() == 4) {
            binding.image.setImageResource(R.drawable.ic_station_online);
        } else {
            binding.image.setImageResource(R.drawable.ic_station_offline);
        }
        binding.titleText.setText(entity.getIp());
        binding.detailText.setText(entity.getRemark());
        binding.subtitleText.setText(entity.getApid());
    }
}
