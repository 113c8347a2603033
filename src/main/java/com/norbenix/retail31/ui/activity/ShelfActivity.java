/*
 * Edits the tag assignments on one shelf. The shelf id arrives as the "shelfId" extra; the
 * presenter loads the shelf, and onShelfResult hands it to the shelf layout. Tag ids come either
 * from the PDA edit field, which goes straight to addItem, or from a camera scan. A scanned tag is
 * first checked with the presenter and reaches addItem only through tagExistsResult. Saving sets
 * status 1 after the user confirms, and the shelf is reloaded when the presenter reports success.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.ShelfScreenBinding;
import app.di2.AppComponent;
import app.di2.ShelfComponentBuilder;
import app.dialog.ConfirmDialog;
import app.inject.GoodsModule;
import app.ui.base.PermissionCallback;
import app.util.BarcodeUtil;
import app.util.DeviceUtils;

import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.mvp.model.entity.Shelf;
import com.norbenix.retail31.mvp.presenter.ShelfPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import contract.UnbindView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

public class ShelfActivity extends BaseActivity<ShelfPresenter> implements ScanningListener, UnbindView {

    public static final String KEY_SHELF_CODE = "shelfId";

    private ShelfScreenBinding binding;
    private String shelfCode;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity is started. A cancelled scan gives null contents, and that result is ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher;

    public ShelfActivity() {

        barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() != null) {
                onScanResult(result.getContents());
            }
        });

    }

    @Override
    public View bindView() {
        binding = ShelfScreenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        shelfCode = getIntent().getStringExtra(KEY_SHELF_CODE);

        binding.editView.setOnScanningListener(this);
        binding.button.setOnClickListener(this::viewClick);

        // Stretches the zoom area to the full screen width at the fixed def_62 height.
        Size size = DeviceUtils.getScreenSize(this);
        int height = getResources().getDimensionPixelSize(R.dimen.def_62);
        binding.zoomLayout.setLayoutParams(new LinearLayout.LayoutParams(size.getWidth(), height));

        mPresenter.loadShelf(shelfCode);
        binding.editView.requestFocus();

    }

    @Override
    public void onSaveResult() {
        showToast(getString(R.string.saved), Toast.LENGTH_SHORT);
        mPresenter.loadShelf(shelfCode);
    }

    @Override
    public void onShelfResult(Shelf shelf) {
        binding.titleView.setTitle(shelf.getShelfCode());
        // The id is overwritten with the intent extra before the layout receives the shelf, so the
        // layout holds the id this screen was opened with.
        shelf.setId(shelfCode);
        binding.shelfLayout.setShelf(shelf);
    }

    @Override
    public void tagExistsResult(DeviceInfo info) {
        // A null result means the scanned tag is unknown: the field is cleared and refocused, a
        // message and voice cue 4 play, and nothing is added.
        if (info != null) {
            addItem();
        } else {
            binding.editView.clearText();
            binding.editView.requestFocus();
            showToast(R.string.tag_id_unknown, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(4);
        }
    }

    @Override
    public void onScanning(PDAEditView view) {
        addItem();
    }

    @Override
    public List<String> getUnbindList() {
        return binding.shelfLayout.getUnbindList();
    }

    private void addItem() {

        // Upper-cased first so validation and the duplicate check see one case; "ab12" and "AB12"
        // count as the same tag. Empty input only refocuses the field.
        String epc = binding.editView.getText().toUpperCase();
        if (TextUtils.isEmpty(epc)) {
            binding.editView.requestFocus();
            return;
        }

        if (!BarcodeUtil.isValid(epc)) {
            showToast(R.string.invalid_tag, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(3);
            binding.editView.clearText();
            binding.editView.requestFocus();
            return;
        }

        // A duplicate plays cue 1 but leaves the text in the field; only a successful add clears
        // it.
        if (binding.shelfLayout.containsTagId(epc)) {
            showToast(R.string.tag_id_exists, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(1);
        } else {
            binding.shelfLayout.setTagId(epc);
            binding.editView.clearText();
            binding.editView.requestFocus();
        }

    }

    @Override
    public void setupComponent(AppComponent mainComponent) {
        ShelfComponentBuilder
                .builder()
                .appComponent(mainComponent)
                .module(new GoodsModule(this))
                .build()
                .inject(this);
    }

    public void viewClick(View view) {

        if (view.getId() == R.id.action_button) {

            // Without a loaded shelf, the save button does nothing.
            if (binding.shelfLayout.getShelf() == null) {
                return;
            }

            new ConfirmDialog().setTitle(getString(R.string.msg_save_shelf_goods))
                    .setCancelButton(getString(R.string.common_cancel), view1 -> {
                    })
                    .setConfirmButton(getString(R.string.common_ok), view1 -> {
                        Shelf shelf = binding.shelfLayout.getShelf();
                        shelf.setStatus(1);
                        mPresenter.saveShelf(shelf);
                    }).showNow(getSupportFragmentManager(), "ConfirmDialog");

        }

    }

    @Override
    public void onScanningClick(PDAEditView view) {

        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };

        // Camera permission is asked only when the scan icon is tapped; a denial shows a message
        // and launches nothing.
        requestPermission(permissions, new PermissionCallback() {

            @Override
            public void onPermissionGranted() {

                ScanOptions options = new ScanOptions();
                // Limited to 1D barcode formats on camera 0, with beep and barcode image enabled
                // and ScanActivity as the capture screen.
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.ean13_scan_tips));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(ScanActivity.class);

                barcodeLauncher.launch(options);

            }

            @Override
            public void onPermissionDenied() {
                showToast(R.string.no_permission, Toast.LENGTH_LONG);
            }

        });

    }

    private void onScanResult(String contents) {

        if (TextUtils.isEmpty(contents)) {
            return;
        }

        // The trimmed text also goes into the field, so when tagExistsResult calls addItem it
        // reads this scanned value.
        binding.editView.setText(contents.trim());
        mPresenter.checkTagExists(contents.trim());

    }

}
