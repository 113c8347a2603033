/*
 * Fills one battery-info row per tag view model with the tag id, its attached goods codes, a
 * status text, a battery percentage, its temperature and a type name, and forwards row clicks to
 * the inherited item click listener. The battery percentage comes from one of two step tables over
 * the raw power value. The finer table applies when the tag type equals one of the codes in
 * specialTagTypes, and the coarser one applies otherwise. Both icons are loaded once in the
 * constructor and shared by every bound row, which picks between them by tag type. All rows use
 * the single view type 0.
 */
package com.norbenix.retail31.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;

import app.data.TagTypeNames;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;

import androidx.viewbinding.ViewBinding;
import app.binding.BatteryInfoBinding;
import com.norbenix.retail31.R;

public class QueryTagAdapter extends UtilsRecyclerViewAdapter<TagViewModel> {

    // 这些标签类型适用细电量等级
    public static final String[] specialTagTypes = { "39", "5B", "54" };

    /**
     * Drawable shown beside the type name for every tag type except "43", which gets alertIcon
     * instead.
     */
    public Drawable normalIcon;
    public Drawable alertIcon;

    @SuppressLint("UseCompatLoadingForDrawables")
    public QueryTagAdapter(Context context) {
        super(context);

        normalIcon = context.getDrawable(R.drawable.ic_battery_normal);
        alertIcon = context.getDrawable(R.drawable.ic_temperature_alert);
    }

    /**
     * Only the entity and its bound position are passed on; the clicked view is ignored.
     */
    private void onTagClicked(final TagViewModel entity, int position, View v) {
        onItemClickListener.onItemClick(entity, position);
    }
    @Override
    public int getItemType(int index) { return 0; }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return BatteryInfoBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(final ViewBinding viewBinding, TagViewModel entity, int position) {
        final BatteryInfoBinding binding = (BatteryInfoBinding) viewBinding;
        binding.labelText.setText(entity.getId());
        // An empty or null goods code list falls to the else branch, so the row reads the goods
        // label, a colon and "--".
        if (!TextUtils.isEmpty(entity.getGoodsCodeList())) {
            binding.titleText.setText(
                    TextUtils.concat(getString(R.string.goods), ":", entity.getGoodsCodeList()));
        }
        else { // 无挂载商品码, 显示两个横杠
            binding.titleText.setText(TextUtils.concat(
                    getString(R.string.goods), ":", "--"));
        }
        binding.valueText.setText(
                TextUtils.concat(getString(R.string.status_colon), statusText(entity.getTagStatus())));
        // The fine level is computed first and then replaced when the type is not special. For
        // example, a power value of 28 shows 90 for type "39" but 100 for any type outside
        // specialTagTypes.
        int powerLevel = finePowerLevel(entity.getPowerVal());
        boolean special = Stream.of(specialTagTypes).anyMatch((String type) ->
                matchesTagType(entity, type));   // 是否为适用细电量等级的标签类型
        if (!special) {
            powerLevel = coarsePowerLevel(entity.getPowerVal());
        }
        binding.statusText.setCompoundDrawables(
                "43".equals(entity.getTagType()) ? alertIcon : normalIcon, null, null, null);

        // Shows the bare number with no percent sign.
        binding.batteryView.setText(powerLevel + "");
        int temp = entity.getTemperature();
        binding.noteText.setText(TextUtils.concat(getString(R.string.temperature_colon), temp + "°"));

        // The listener captures this bind's position, so a row rebound at another position gets a
        // new listener.
        binding.getRoot().setOnClickListener(v -> onTagClicked(entity, position, v));

        // 显示标签类型描述
        String typeName = TagTypeNames.getInstance().getName(entity.getTagType());
        binding.statusText.setText(typeName);
    }

    /**
     * 标签状态对应的显示文本
     */
    public final String statusText(int status) {
        // Codes 0 through 6 each map to their own string; any other value, negatives included,
        // shows the unknown status text.
        int textId = switch (status) {
            case 0 -> R.string.tag_status_0;
            case 1 -> R.string.status_online;
            case 2 -> R.string.tag_status_2;
            case 3 -> R.string.tag_status_3;
            case 4 -> R.string.tag_status_4;
            case 5 -> R.string.tag_status_5;
            case 6 -> R.string.tag_status_6;
            default -> R.string.tag_status_unknown;
        };
        return getString(textId);
    }


    /**
     * 粗电量
     */
    public final int coarsePowerLevel(int level) {
        // Thresholds are checked from the top down, so the first one met wins. For example, 25
        // returns 60 and 23 returns 10, while anything below 23, including negatives, returns 0.
        if (level >= 27) {
            return 100;
        }
        if (level >= 26) {
            return 80;
        }
        if (level >= 25) {
            return 60;
        }
        if (level >= 24) {
            return 40;
        }
        return level >= 23 ? 10 : 0;
    }

    /**
     * 细电量逻辑
     */
    public final int finePowerLevel(int level) {
        // Uses the same descending scheme as coarsePowerLevel with one more step. For example, 25
        // returns 30 here against 60 in the coarse table, and any value of 29 or more is capped at
        // 100.
        if (level >= 29) {
            return 100;
        }
        if (level >= 28) {
            return 90;
        }
        if (level >= 27) {
            return 80;
        }
        if (level >= 26) {
            return 60;
        }
        if (level >= 25) {
            return 30;
        }
        if (level >= 24) {
            return 20;
        }
        return level >= 23 ? 10 : 0;
    }

    /**
     * The constant code is the receiver of equals, so an entity whose tag type is null just yields
     * false.
     */
    public static boolean matchesTagType(final TagViewModel entity, String type) {
        return type.equals(entity.getTagType());
    }
}
