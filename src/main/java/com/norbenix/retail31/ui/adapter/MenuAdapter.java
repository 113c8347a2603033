/*
 * Adapter for a menu list whose rows show an icon and a title, both taken from resource IDs held
 * in each MenuItem. Tapping a row passes the item and its position to the click listener.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.MenuItemBinding;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import androidx.viewbinding.ViewBinding;

public class MenuAdapter extends UtilsRecyclerViewAdapter<MenuAdapter.MenuItem> {

    public MenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int viewType) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return MenuItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding holder, MenuItem data, int position) {
        MenuItemBinding binding = (MenuItemBinding) holder;
        int iconRed = MenuItem.getIconRes(data);
        binding.imageIcon.setImageResource(iconRed);
        binding.textTitle.setText(MenuItem.getTitleRes(data));

        binding.getRoot().setOnClickListener(v -> {
            onItemClick(data, position, v);
        });
    }

    private void onItemClick(MenuItem data, int position, View v) {
        onItemClickListener.onItemClick(data, position);
    }

    /**
     * iconRes and titleRes must be valid drawable and string resource IDs. The adapter's binding
     * never shows label; it is only returned by getLabel.
     */
    public static class MenuItem {
        public int iconRes;

        public int titleRes;

        public String label;

        public MenuItem(int resId, int titleId, String label) {
            this.iconRes = resId;
            this.titleRes = titleId;
            this.label = label;
        }

        /**
         * Static accessors that take the item as an argument; onBindItem reads the fields through
         * them.
         */
        public static int getIconRes(MenuItem data) {
            return data.iconRes;
        }

        public static int getTitleRes(MenuItem data) {
            return data.titleRes;
        }

        public String getLabel() {
            return this.label;
        }
    }
}
