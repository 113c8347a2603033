/*
 * Shows each shelf's code with a bound or unbound label below it, colouring the label by status.
 * Row clicks go with their position to the inherited item click listener. All rows share the
 * triple-text layout and view type 0.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import androidx.viewbinding.ViewBinding;
import app.binding.TripleTextBinding;
import com.norbenix.retail31.R;

public class ShelfAdapter extends UtilsRecyclerViewAdapter<Shelf> {

    public ShelfAdapter(Context context) {
        super(context);
    }

    private void onShelfClicked(final Shelf entity, int position, View v) {
        onItemClickListener.onItemClick(entity, position);
    }

    @Override
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return TripleTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, final Shelf entity, final int position) {
        TripleTextBinding binding = (TripleTextBinding) viewBinding;
        binding.primaryText.setText(entity.getShelfCode());
        // Only status 0 counts as unbound; every other value, negatives included, shows the bound
        // label in the highlight colour.
        if (entity.getStatus() == 0) {
            binding.secondaryText.setText(R.string.shelf_unbound);
            // Both branches set the text colour, so a recycled view never keeps the colour of the
            // shelf it showed before.
            binding.secondaryText.setTextColor(context.getResources().getColor(R.color.text_shelf_unbound));
        }
        else {
            binding.secondaryText.setText(R.string.shelf_bound);
            binding.secondaryText.setTextColor(context.getResources().getColor(R.color.text_highlight));
        }
        binding.getRoot().setOnClickListener(v -> onShelfClicked(entity, position, v));
    }
}
