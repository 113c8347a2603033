/*
 * Shows each string as a plain TextView built in code, with no layout file, and wires every row to
 * the click listener inherited from the base adapter.
 */
package com.norbenix.lib.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;

/**
 * One line of text per string; a tap reports the string and its position to the item click
 * listener.
 */
public class StringAdapter extends UtilsRecyclerViewAdapter<String> {

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        // 16 dp turned into pixels for the screen density, e.g. 32 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewBinding has the single method getRoot, so a lambda returning the view serves as the
        // binding.
        return () -> textView;
    }

    @Override
    public void onBindItem(ViewBinding binding, String item, int position) {
        TextView textView = (TextView) binding.getRoot();
        textView.setText(item);
        // The listener field is read at tap time, so one set after binding still hears taps; the
        // position reported is the one at bind time.
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        });
    }
}
