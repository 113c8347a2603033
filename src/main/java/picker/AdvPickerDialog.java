/*
 * Shows the device list in a RecyclerView built in code and turns a row tap into one callback
 * followed by dismissal. The list and the listener are plain fields filled by chainable setters,
 * and onCreateView reads the list once when it builds the adapter.
 */
package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail32.ui.adapter.SearchAdvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the ADV devices a search found (mac and name per row). Tapping one reports
 * it to the listener and closes the sheet. Call setDevices and setOnSelectedListener before
 * showing it.
 */
public class AdvPickerDialog extends BottomSheetDialogFragment {
    /**
     * Starts empty, so a sheet shown without setDevices lists nothing; setDevices stores the
     * caller's list reference as is.
     */
    public List<ADVViewModel> devices = new ArrayList<>();
    public OnSelectedListener listener;

    public AdvPickerDialog setDevices(List<ADVViewModel> devices) {
        this.devices = devices;
        return this;
    }

    public AdvPickerDialog setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        SearchAdvAdapter adapter = new SearchAdvAdapter(requireContext());
        // The adapter gets whatever list the field holds at view creation; a later setDevices call
        // does not reach a view that already exists.
        adapter.setData(devices);
        adapter.setOnItemClickListener((model, position) -> onDeviceClick(model));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private void onDeviceClick(ADVViewModel model) {
        // A null listener skips only the callback; the sheet still closes.
        if (listener != null) {
            listener.onSelected(model);
        }
        dismiss();
    }

    public interface OnSelectedListener {
        void onSelected(ADVViewModel model);
    }
}
