package com.norbenix.lib.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * BaseRecyclerViewAdapter with the row hooks named onCreateBinding / onBindItem and the row type
 * taken from getItemType (or getViewType). A subclass overrides either these hooks or the base
 * ones (createViewHolder / bindViewHolder / getItemViewType).
 */
public abstract class UtilsRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {

    public UtilsRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding createViewHolder(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return onCreateBinding(viewType, inflater, parent);
    }

    @Override
    public void bindViewHolder(ViewBinding binding, T item, int position) {
        onBindItem(binding, item, position);
    }

    /**
     * Must be overridden unless createViewHolder is.
     */
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " overrides neither onCreateBinding nor createViewHolder");
    }

    public void onBindItem(ViewBinding binding, T item, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    public int getItemType(int position) {
        return getViewType(position);
    }

    public int getViewType(int position) {
        return 0;
    }

    /**
     * The button of a row removes that row's item from the list.
     */
    public void onItemButtonClick(T item) {
        removeItem(item);
    }
}
