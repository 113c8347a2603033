/*
 * Builds a list of tag codes from typed, hardware-scanned or camera-scanned input, trimmed and
 * upper-cased, newest first and without duplicates, and submits the whole list to the presenter's
 * bindTags. setupComponent injects the presenter and adapter, and onPermissionComplete then binds
 * the views, the button count label and the scan listeners. Every input route goes through
 * addItem, and camera results are first written into the edit view by onScanResult. While the list
 * holds items, the back key asks for confirmation before leaving, and saveSuccess only shows a
 * toast, so the list stays in place.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.TagBindModule;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.TagPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import app.di2.AppComponent;
import app.di2.TagComponent;
import app.binding.TitledListBinding;
import app.dialog.ConfirmDialog;
import app.ui.base.PermissionCallback;
import contract.SaveView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import app.model.TagItem;

import com.annimon.stream.Stream;
import app.util.BarcodeUtil;

public class TagActivity extends BaseActivity<TagPresenter> implements SaveView, TitleView.TitleClickListener, ScanningListener {

    private TitledListBinding binding;

    /**
     * The members injector assigns this shared list of pending codes, which viewClick, addItem and
     * onKeyUp all read.
     */
    public TagUnBindAdapter tagBindAdapter;

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Injects the presenter and tagBindAdapter. This must happen before onPermissionComplete
        // attaches the adapter.
        TagComponent.newBuilder()
                .appComponent(appComponent)
                .module(new TagBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View bindView() {
        // The binding is kept for editView, titleView, recyclerView and button.
        binding = TitledListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        // No permission is needed at start, and the camera is requested on demand.
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        binding.editView.setOnScanningListener(this);
        binding.titleView.setOnTitleClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(tagBindAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.button.setOnClickListener(this::viewClick);

        // Each data change rewrites the button text. For example, 2 items give the confirm label
        // followed by "(2)".
        tagBindAdapter.setOnNotifyDataSetChangedListener((count) ->
                binding.button.setText(TextUtils.concat(getString(R.string.lb_confirm_unbind)
                        , "(", count + ")")));

        // Focus goes to the edit view so that hardware scans land there.
        binding.editView.requestFocus();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.button) {
            if (tagBindAdapter.getItemCount() == 0) {
                return;
            }
            // An empty list is skipped above. Otherwise the adapter's data list is passed to the
            // presenter, and success comes back through saveSuccess.
            mPresenter.bindTags(tagBindAdapter.getData());
        }
    }

    @Override
    public void onScanning(PDAEditView editView) {
        addItem();
    }

    @Override
    public void onScanningClick(PDAEditView editView) {
        // The permission is asked per tap. Grant opens the scanner and denial shows a long toast.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                final ScanOptions options = new ScanOptions();
                // The scanner reads one-dimensional formats only, on camera 0, with a beep and a
                // saved image, and ScanActivity is the capture screen.
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }

            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_denied, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Registered during construction, before the activity starts. A null result, which means
     * nothing was scanned, is dropped.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(
            new ScanContract(), result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    private void addItem() {

        // The raw text is tested here before trimming. Whitespace-only input therefore passes and
        // reaches BarcodeUtil.isValid as an empty string.
        if (TextUtils.isEmpty(binding.editView.getText())) {
            binding.editView.requestFocus();

            Log.e("MORGAN", "addItem=====>EditText 内容为空："+binding.editView.getText());
            return;
        }

        // Upper-casing makes the duplicate check ignore case. For example, " ab1" and "AB1" are
        // both stored as "AB1".
        String tagCode = binding.editView.getText().toString().trim().toUpperCase();

        // An invalid code gives a long toast and cue 3, then the field is cleared and refocused so
        // the next scan starts empty.
        if (!BarcodeUtil.isValid(tagCode)) {
            showToast(R.string.invalid_barcode, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(3);

            binding.editView.clearText();
            binding.editView.requestFocus();

            return;
        }

        //去重
        if (Stream.of(tagBindAdapter.getData())
                .filter(apEntity -> apEntity.getCode().equals(tagCode))
                .count() == 0) {

            // A new code is inserted at index 0, so the latest scan appears at the top.
            TagItem entity = new TagItem();
            entity.setCode(tagCode);
            tagBindAdapter.insertItem(0, entity);
        } else {
            // A duplicate plays cue 1 and adds nothing.
            VoicePlay.getInstance(this).play(1);
        }
        // This runs after both an insert and a duplicate to ready the field for the next code.
        binding.editView.clearText();
        binding.editView.requestFocus();
    }

    /**
     * Camera results pass through the edit view so they get the same normalisation and checks.
     */
    private void onScanResult(String rid) {
        if (TextUtils.isEmpty(rid)) {
            return;
        }
        binding.editView.setText(rid.trim());
        addItem();
    }

    @Override
    public void onLeftClick(View view) {
        // The left title button closes at once and skips the unsaved-items prompt that the back
        // key shows.
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The right title button adds the current text, the same way a scan does.
        addItem();
    }

    @Override
    public void saveSuccess() {
        // Only a toast is shown, and the pending list is kept.
        showToast(R.string.operation_succeeded, Toast.LENGTH_SHORT);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // With no items, back behaves normally. Otherwise super is not called, so default back
        // handling does not run here and the dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tagBindAdapter.getItemCount() == 0) {
                return super.onKeyUp(keyCode, event);
            }
            showExitDialog();
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }


    private void showExitDialog() {
        // Cancel has an empty handler, and OK finishes the activity. showNow adds the dialog
        // fragment at once under the tag "ConfirmDialog".
        new ConfirmDialog()
                .setTitle(getString(R.string.confirm_exit_unsaved))
                .setCancelButton(getString(R.string.common_cancel), view -> {
                })
                .setConfirmButton(getString(R.string.common_ok), (view) -> finish())
                .showNow(getSupportFragmentManager(), "ConfirmDialog");
    }

}
