/*
 * Shows a bottom sheet with two kinds of choices, a fixed row of title entries and a scrolling
 * list of areas, and passes the pick to an OnAreaSelectedListener before closing itself. Callers
 * chain setTitles, setAreas and setListener before the dialog is shown, because onCreate reads
 * titles and areas to build the views and both click paths call listener. A title pick reports its
 * negated position, while an area pick reports the area's id.
 */
package com.norbenix.retail32.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.binding.ScrollListBinding;

import com.norbenix.lib.ui.adapter.StringAdapter;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import libbinding.AreaItemBinding;

import com.annimon.stream.Stream;
import com.norbenix.retail32.R;

public class BottomAreaSheetDialog extends BottomSheetDialog {
    public OnAreaSelectedListener listener;
    public List<AreaViewModel> areas;
    public String[] titles;
    public ScrollListBinding binding;

    public BottomAreaSheetDialog(Context context) {
        super(context);
    }

    public BottomAreaSheetDialog setTitles(String[] strings) {
        this.titles = strings;
        return this;
    }

    public BottomAreaSheetDialog setAreas(List<AreaViewModel> areas) {
        this.areas = areas;
        return this;
    }

    public BottomAreaSheetDialog setListener(OnAreaSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Parses the Integer tag that onCreate set back out of its text form and sends the text of the
     * area_title view inside the clicked item. For example, the third title has tag 2 and reports
     * -2, while the first title reports 0.
     */
    private void onItemClick(View v) {
        // Title items carry their index as tag and report it negated
        int index = Integer.parseInt(v.getTag().toString());
        TextView textView = v.findViewById(R.id.area_title);
        listener.onAreaSelected(-index, textView.getText().toString());
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each title item is inflated straight into titleContainer, with attachToRoot true, so no
        // separate addView is needed.
        Stream.of(titles).forEachIndexed((i, str) -> {
            AreaItemBinding inflate = AreaItemBinding.inflate(getLayoutInflater(), binding.titleContainer, true);
            inflate.title.setText(str);
            inflate.getRoot().setTag(i);

            inflate.getRoot().setOnClickListener(this::onItemClick);
        });

        // The adapter is given only the names, mapped from areas in order, so a clicked position
        // indexes areas directly.
        StringAdapter adapter = new StringAdapter(getContext());
        adapter.setData(Stream.of(areas)
                .map(AreaViewModel::getAreaName)
                .toList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String model, int position) {
                // Sends the area's id rather than the list position, even though the listener's
                // parameter is named position.
                listener.onAreaSelected(areas.get(position).getId(), areas.get(position).getAreaName());
                dismiss();
            }
        });

    }

    /**
     * The first argument is either a negated title index or an area id, depending on which part of
     * the sheet was tapped.
     */
    public interface OnAreaSelectedListener {
        void onAreaSelected(int position, String name);
    }
}
