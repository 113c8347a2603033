/*
 * Lists settings items and chooses a layout by each item's type: types 0 and 1 share a switch-row
 * layout, and any other type gets a simple layout. Type 0 rows show an icon. Type 1 rows show a
 * switch whose changes are written back into the item and reported with the row position to the
 * optional ItemCheckListener. Both kinds forward row clicks to the inherited item click listener
 * and show summary text on the right only when it is not empty.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import app.binding.SwitchItemBinding;
import app.binding.SimpleLayoutBinding;
import model.SettingsItem;

/**
 * 设置列表适配器
 */
public class SettingsAdapter extends UtilsRecyclerViewAdapter<SettingsItem> {

    /**
     * May stay null, because the switch callback checks it before each call; set it directly or
     * through setOnCheckedChangeListener.
     */
    public ItemCheckListener listener;

    public SettingsAdapter(Context context) {
        super(context);
    }

    private void onItemClicked(final SettingsItem entity, int position, View v) {
        onItemClickListener.onItemClick(entity, position);
    }

    @Override
    public int getItemType(int index) {
        // The item's own type becomes the view type, which onCreateBinding and onBindItem branch
        // on.
        return dataList.get(index).getType();
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        if (viewType == 0 || viewType == 1) {
            return SwitchItemBinding.inflate(inflater, parent, false);
        }
        else {
            return SimpleLayoutBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, SettingsItem entity, final int position) {
        int type = getItemViewType(position);
        // Rows of any type other than 0 and 1 keep the simple layout as inflated and get no
        // binding and no click listener.
        if (type != 0 && type != 1) {
            return;
        }
        // Types 0 and 1 are the ones onCreateBinding inflates as SwitchItemBinding.
        SwitchItemBinding binding = (SwitchItemBinding) viewBinding;
        binding.itemTextLeft.setText(entity.getTitle());

        switch (entity.getType()) {
            case 0:
                binding.itemSwitch.setVisibility(View.GONE);
                binding.itemIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.itemSwitch.setVisibility(View.VISIBLE);
                binding.itemIcon.setVisibility(View.GONE);
                // The old listener is detached before setChecked, so restoring a recycled view's
                // state does not fire the previous row's callback and write into that row's item.
                binding.itemSwitch.setOnCheckedChangeListener(null);
                binding.itemSwitch.setChecked(entity.isChecked());
                // Captures this bind's entity and position; a toggle updates the item's checked
                // flag first and then notifies the listener, if one is set.
                binding.itemSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        entity.setChecked(isChecked);
                        if (listener != null) {
                            listener.onCheckedChanged(isChecked, position);
                        }
                    }
                });
                break;
        }
        // Hiding the view when the summary is empty also keeps a recycled view from showing a
        // summary left by a row it displayed before.
        if (TextUtils.isEmpty(entity.getSummary())) {
            binding.itemTextRight.setVisibility(View.GONE);
        }
        else {
            binding.itemTextRight.setVisibility(View.VISIBLE);
            binding.itemTextRight.setText(entity.getSummary());
        }
        binding.getRoot().setOnClickListener(v -> onItemClicked(entity, position, v));
    }

    public void setOnCheckedChangeListener(ItemCheckListener l) {
        this.listener = l;
    }

    /**
     * Callback for switch toggles on type 1 rows, given the new state and the bound position.
     */
    public interface ItemCheckListener {
        void onCheckedChanged(boolean isChecked, int position);
    }
}
