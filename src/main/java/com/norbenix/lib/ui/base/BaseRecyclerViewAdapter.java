package com.norbenix.lib.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter over a list of items, one view binding per row. Subclasses build the row in
 * createViewHolder and fill it in bindViewHolder; clicks are wired by the subclass and reported
 * through the listeners kept here.
 * <p>
 * A paged list also carries a load state, set with the data: 1 loading, 2 page loaded, 3 no more
 * pages, 4 nothing found.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BindingViewHolder> {

    public final Context context;
    public final List<T> dataList = new ArrayList<>();

    /**
     * Set by setOnItemClickListener; both names hold the same listener.
     */
    public OnItemClickListener<T> onItemClickListener;
    public OnItemClickListener<T> itemClickDispatcher;
    /**
     * Set by setOnItemLongClickListener; both names hold the same listener.
     */
    public OnItemClickListener<T> onItemLongClickListener;
    public OnItemClickListener<T> itemClickListener;

    public OnNotifyDataSetChangedListener onNotifyDataSetChangedListener;

    public int loadState = 2;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract ViewBinding createViewHolder(int viewType, LayoutInflater inflater, ViewGroup parent);

    public abstract void bindViewHolder(ViewBinding binding, T item, int position);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(createViewHolder(viewType, LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        bindViewHolder(holder.binding, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        this.itemClickDispatcher = listener;
    }

    public void setOnItemLongClickListener(OnItemClickListener<T> listener) {
        this.onItemLongClickListener = listener;
        this.itemClickListener = listener;
    }

    /**
     * The listener hears the item count after every change made through this class.
     */
    public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener listener) {
        this.onNotifyDataSetChangedListener = listener;
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getItems() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces all items. A null list empties the adapter.
     */
    public void setData(List<T> items) {
        dataList.clear();
        if (items != null) {
            dataList.addAll(items);
        }
        notifyChanged();
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public void setHolidays(List<T> items) {
        setData(items);
    }

    /**
     * First page of a paged list: replaces the items and sets the load state.
     */
    public void setNewData(List<T> items, int loadState) {
        this.loadState = loadState;
        setData(items);
    }

    public void refresh(List<T> items, int loadState) {
        setNewData(items, loadState);
    }

    public void replaceItems(List<T> items, int loadState) {
        setNewData(items, loadState);
    }

    /**
     * Further page of a paged list: adds the items at the end and sets the load state.
     */
    public void appendData(List<T> items, int loadState) {
        this.loadState = loadState;
        if (items != null && !items.isEmpty()) {
            int start = dataList.size();
            dataList.addAll(items);
            notifyItemRangeInserted(start, items.size());
            dispatchCount();
        }
    }

    public void append(List<T> items, int loadState) {
        appendData(items, loadState);
    }

    public void appendItems(List<T> items, int loadState) {
        appendData(items, loadState);
    }

    public void insert(int position, T item) {
        dataList.add(position, item);
        notifyItemInserted(position);
        dispatchCount();
    }

    public void insertItem(int position, T item) {
        insert(position, item);
    }

    public void addItem(T item) {
        insert(dataList.size(), item);
    }

    protected void removeItem(T item) {
        int position = dataList.indexOf(item);
        if (position >= 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
            dispatchCount();
        }
    }

    public void clear() {
        dataList.clear();
        notifyChanged();
    }

    public void clearItems() {
        clear();
    }

    public void reset() {
        clear();
    }

    private void notifyChanged() {
        notifyDataSetChanged();
        dispatchCount();
    }

    private void dispatchCount() {
        if (onNotifyDataSetChangedListener != null) {
            onNotifyDataSetChangedListener.onNotifyDataSetChanged(dataList.size());
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnNotifyDataSetChangedListener {
        void onNotifyDataSetChanged(int count);
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
