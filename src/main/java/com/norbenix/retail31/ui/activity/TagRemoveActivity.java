/*
 * Gathers tag codes for removal from typed, hardware-scanned or camera-scanned input into an
 * injected adapter list. Codes are trimmed and upper-cased, the newest is placed first, and
 * duplicates are rejected. The confirm button then calls the presenter's removeTags.
 * setupComponent injects the presenter and adapter before onPermissionComplete wires the views,
 * the listeners and the button count label. Every input route ends in addItem, and camera results
 * are first copied into the edit view. The back key asks for confirmation while items are pending,
 * and submitSuccess only shows a toast.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.TagRemoveModule;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import app.di2.AppComponent;
import app.di2.TagRemoveComponent;
import app.binding.TitledListItemBinding;
import app.dialog.ConfirmDialog;
import app.ui.base.PermissionCallback;
import contract.SubmitView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import app.model.TagItem;

import com.annimon.stream.Stream;
import app.util.BarcodeUtil;

public class TagRemoveActivity extends BaseActivity<TagRemovePresenter> implements SubmitView, ScanningListener, TitleView.TitleClickListener {

    private TitledListItemBinding binding;

    /**
     * The members injector assigns this. It holds the codes waiting for removal and is read by
     * viewClick, addItem and onKeyUp.
     */
    public TagUnBindAdapter tagBindAdapter;

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Injects the presenter and tagBindAdapter, and must run before onPermissionComplete uses
        // the adapter.
        TagRemoveComponent.newBuilder()
                .appComponent(appComponent)
                .module(new TagRemoveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View bindView() {
        // The binding is kept so callbacks can reach editView, titleView, recyclerView and button.
        binding = TitledListItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        // The array is empty because the camera permission is only asked when scanning by camera.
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

        // The count is appended to the button label. For example, 4 items show the confirm label
        // with "(4)".
        tagBindAdapter.setOnNotifyDataSetChangedListener((count) ->
                binding.button.setText(TextUtils.concat(getString(R.string.lb_confirm_unbind)
                        , "(", count + ")")));

        binding.editView.requestFocus();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.button) {
            if (tagBindAdapter.getItemCount() == 0) {
                return;
            }
            // removeTags receives no list from here, and success is reported back through
            // submitSuccess.
            mPresenter.removeTags();
        }
    }

    @Override
    public void onScanning(PDAEditView editView) {
        addItem();
    }

    @Override
    public void onScanningClick(PDAEditView editView) {
        // The permission is requested on each tap. Grant launches the scanner, and denial shows a
        // long toast.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                final ScanOptions options = new ScanOptions();
                // The scanner is restricted to one-dimensional formats on camera 0, with a beep
                // and a saved image, using ScanActivity to capture.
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
     * Registered at construction, ahead of the activity starting. Null contents mean nothing was
     * scanned and are ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(
            new ScanContract(), result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    private void addItem() {

        // Trimming before the empty test means that whitespace-only input counts as empty.
        // Upper-casing means "ab1" and "AB1" are the same code.
        String tagCode = binding.editView.getText().toString().trim().toUpperCase();

        // Empty text skips everything except refocusing, and the field is left as it is.
        if (!TextUtils.isEmpty(tagCode)) {
            if (!BarcodeUtil.isValid(tagCode)) {
                showToast(R.string.invalid_barcode, Toast.LENGTH_LONG);
                // An invalid code gives a long toast and cue 3. The field is still cleared below.
                VoicePlay.getInstance(this).play(3);
            } else {
                //去重
                if (Stream.of(tagBindAdapter.getData())
                        .filter(apEntity -> apEntity.getCode().equals(tagCode))
                        .count() == 0) {

                    // A new code goes to index 0, so the latest appears on top.
                    TagItem entity = new TagItem();
                    entity.setCode(tagCode);
                    tagBindAdapter.insertItem(0, entity);
                } else {
                    // A duplicate plays cue 1 and is not added.
                    VoicePlay.getInstance(this).play(1);
                }
            }
            // The field is cleared after an insert, a duplicate or an invalid code, but only when
            // it held text.
            binding.editView.clearText();
        }
        // Focus always returns to the edit view, whatever the input was.
        binding.editView.requestFocus();
    }

    private void onScanResult(String rid) {
        if (TextUtils.isEmpty(rid)) {
            return;
        }
        // The scanned text passes through the edit view to reuse addItem's checks.
        binding.editView.setText(rid.trim());
        addItem();
    }

    @Override
    public void onLeftClick(View view) {
        // Closes at once, without the unsaved-items prompt used by the back key.
        finish();
    }

    @Override
    public void onRightClick(View view) {
        addItem();
    }

    @Override
    public void submitSuccess() {
        // A toast is the only effect, and the pending list is kept.
        showToast(R.string.operation_succeeded, Toast.LENGTH_SHORT);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // An empty list lets back work as usual. Otherwise super is skipped and the confirm dialog
        // decides whether to leave.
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
        // Cancel's handler is empty, and OK finishes the activity. showNow adds the fragment
        // immediately under the tag "ConfirmDialog".
        new ConfirmDialog()
                .setTitle(getString(R.string.confirm_exit_unsaved))
                .setCancelButton(getString(R.string.common_cancel), view -> {
                })
                .setConfirmButton(getString(R.string.common_ok), (view) -> finish())
                .showNow(getSupportFragmentManager(), "ConfirmDialog");
    }
}
