/*
 * Screen for unbinding tags. Tag IDs are typed or scanned into the edit view and checked through
 * the presenter, and each found tag is added once to the top of the adapter's list. After
 * permissions complete, the widgets, adapter and confirm button are wired, and loadBindAPState is
 * requested. setBindAP stores the flag that viewClick later reads. Confirming either unbinds with
 * an empty AP id or loads an AP list: a single AP is used directly, and several are offered in a
 * bottom sheet. A successful unbind clears the list.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerEditBinding;
import app.di2.AppComponent;
import app.di2.UnbindComponent;
import app.inject.UnbindModule;
import app.model.TagItem;
import app.ui.base.PermissionCallback;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import contract.ApBindView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

/**
 * 标签解绑
 */
public class UnbindActivity extends BaseActivity<UnbindPresenter> implements ApBindView, ScanningListener,
        TitleView.TitleClickListener {

    /**
     * Filled in by UnbindActivity_MembersInjector. It holds the tags queued for unbinding, newest
     * first, and its change count drives the confirm button label.
     */
    public TagUnBindAdapter tagBindAdapter;

    /**
     * Set by setBindAP. When true, confirming first loads an AP list so the tags are unbound
     * against a chosen AP id; otherwise unbindTag receives an empty id.
     */
    private boolean isUnBindAp;

    /**
     * Set in bindView; every other method reads it, so they rely on bindView having run first.
     */
    private RecyclerEditBinding binding;

    @Override
    public View bindView() {
        binding = RecyclerEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        // No permissions are asked up front; the camera permission is requested only when the scan
        // button is pressed.
        return new String[0];
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onPermissionComplete() {
        binding.editView.setOnScanningListener(this);
        binding.titleView.setOnTitleClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(tagBindAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.confirmButton.setOnClickListener(this::viewClick);

        // Each time the adapter reports a data change, the button text is rebuilt with the item
        // count; for example, 3 items give the confirm-unbind string followed by "(3)".
        tagBindAdapter.setOnNotifyDataSetChangedListener(count ->
                binding.confirmButton.setText(TextUtils.concat(getString(R.string.lb_confirm_unbind), "(", count + ")")));
        // Asks the presenter for the AP mode; the result arrives through setBindAP and is read
        // when the user confirms.
        mPresenter.loadBindAPState();

        binding.editView.requestFocus();
    }

    @Override
    public void onRightClick(View v) {
        // The title's right action checks whatever was typed, using the same path as scanner
        // input.
        mPresenter.checkTagExists(binding.editView.getText().toString().trim());
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and a module bound to this view,
        // then injects the presenter and the adapter.
        UnbindComponent.newBuilder()
                .appComponent(appComponent)
                .unbindModule(new UnbindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void tagExistsResult(DeviceInfo deviceInfo) {
        // Null means the tag was not found: the input is cleared and refocused, a failure toast is
        // shown and voice prompt 4 is played.
        if (deviceInfo == null) {
            binding.editView.clearText();
            binding.editView.requestFocus();
            showToast(R.string.operation_failed_colon, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(4);
        } else {
            // The returned device's tag ID replaces the typed text, so addItem reads that ID
            // rather than the raw input.
            binding.editView.setText(deviceInfo.getTagId());
            addItem();
        }
    }

    @Override
    public void setBindAP(boolean isAP) {
        this.isUnBindAp = isAP;
    }

    @Override
    public void showAPList(List<APEntity> list) {
        // A null or empty list only shows a toast. Exactly one AP is used without asking. Two or
        // more open a picker, and the confirmed item supplies the AP id.
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                mPresenter.unbindTag(list.get(0).getApid());
            } else {
                //显示ap list
                new BottomMenuSheetDialog<APEntity>(UnbindActivity.this)
                        .setTitle(getString(R.string.select_ap))
                        .setOnConfirmListener((position, item) -> mPresenter.unbindTag(item.getApid()))
                        .setItems(list)
                        .show();
            }
        } else {
            showToast(R.string.no_ap_found, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onScanning(PDAEditView view) {
        // Called by the edit view for scanner input; the trimmed text is checked before anything
        // is added.
        mPresenter.checkTagExists(view.getText().toString().trim());
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        //获取权限
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ScanOptions scanOptions = new ScanOptions();
                scanOptions.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                scanOptions.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                scanOptions.setCameraId(0);
                scanOptions.setBeepEnabled(true);
                scanOptions.setBarcodeImageEnabled(true);
                scanOptions.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(scanOptions);
            }

            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_denied, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void unBindSuccess() {
        showToast(R.string.unbind_succeeded, Toast.LENGTH_SHORT);
        tagBindAdapter.clearItems();
    }

    private void onScanResult(String result) {
        // Empty results are ignored; otherwise the trimmed text is shown and checked exactly like
        // typed input.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        binding.editView.setText(result.trim());
        //检查标签是否存在
        mPresenter.checkTagExists(result.trim());
    }

    private void addItem() {
        // Reads the edit view again, so tagExistsResult must set the text before calling this.
        String tag = binding.editView.getText().toString();
        if (!TextUtils.isEmpty(tag)) {
            // Counts list entries with the same tag ID. Any match means a duplicate, so nothing is
            // inserted and voice prompt 1 is played instead.
            long size = Stream.of(tagBindAdapter.getDataList())
                    .filter(tagInfo -> tagInfo.getTagId().equals(tag))
                    .count();
            if (size == 0) {
                TagItem tagInfo = new TagItem();
                tagInfo.setTagId(tag);
                tagBindAdapter.insertItem(0, tagInfo);
            } else {
                VoicePlay.getInstance(this).play(1);
            }
            // Cleared in both cases so the next scan starts from an empty field.
            binding.editView.clearText();
        }
        binding.editView.requestFocus();
    }

    /**
     * Registered as a field initializer, before the activity starts, as the activity result API
     * requires. A cancelled scan yields null contents and is dropped.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(
            new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    public void viewClick(View v) {
        // Nothing happens unless the view has the action_button ID and at least one tag is queued.
        if (v.getId() == R.id.action_button) {
            if (tagBindAdapter.getItemCount() == 0) {
                return;
            }
            // In AP mode, unbinding waits until showAPList supplies an AP id; otherwise an empty
            // id is passed at once.
            if (isUnBindAp) {
                mPresenter.loadAPList();
            } else {
                mPresenter.unbindTag("");
            }
        }
    }
}
