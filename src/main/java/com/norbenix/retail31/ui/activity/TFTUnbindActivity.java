/*
 * Collects tag codes that are typed or scanned into the edit view and keeps them in an injected
 * adapter list, newest first and without duplicates, then asks the presenter to unbind them all.
 * setupComponent injects the presenter and adapter before onPermissionComplete wires the views to
 * them. Input reaches addItem by three routes: the edit view's scanning callback, the title's
 * right button, and the camera scanner result through onScanResult, which first writes the text
 * into the edit view. The confirm button label follows the adapter's count, and unBindSuccess
 * empties the list.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.TftUnbindModule;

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

import app.di2.AppComponent;
import app.di2.TftUnbindComponent;
import app.binding.RecyclerEditBinding;
import app.ui.base.PermissionCallback;
import contract.ApBindView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import app.model.TagItem;

import com.annimon.stream.Stream;
import app.util.BarcodeUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : TFT 解绑
 * </pre>
 */
public class TFTUnbindActivity extends BaseActivity<UnbindPresenter> implements ApBindView, ScanningListener, TitleView.TitleClickListener {

    /**
     * The members injector assigns this from setupComponent. It holds the codes waiting to be
     * unbound and is read by viewClick and addItem.
     */
    public TagUnBindAdapter tagBindAdapter;

    private RecyclerEditBinding binding;

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Injects the presenter and tagBindAdapter with this activity as the module's view. The
        // adapter must be set before onPermissionComplete hands it to the recycler view.
        TftUnbindComponent.newBuilder()
                .appComponent(appComponent)
                .module(new TftUnbindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View bindView() {
        // The binding is kept so that later callbacks can reach editView, titleView, recyclerView
        // and confirmButton.
        binding = RecyclerEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        // The array is empty because nothing is needed up front. The camera permission is
        // requested only when the scan icon is tapped.
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        binding.editView.setOnScanningListener(this);
        binding.titleView.setOnTitleClickListener(this);
        binding.titleView.setTitle(getString(R.string.tft_unbind));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(tagBindAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.confirmButton.setOnClickListener(this::viewClick);

        // On each data change the count is appended to the label. For example, 3 items show the
        // confirm-unbind text followed by "(3)".
        tagBindAdapter.setOnNotifyDataSetChangedListener((count) ->
                binding.confirmButton.setText(TextUtils.concat(getString(R.string.lb_confirm_unbind)
                        , "(", count + ")")));

        // Focus goes to the edit view so that the next hardware scan lands in it.
        binding.editView.requestFocus();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.action_button) {
            // An empty list is not sent to the presenter.
            if (tagBindAdapter.getItemCount() == 0) {
                return;
            }
            // The presenter takes no argument here, and success comes back through unBindSuccess.
            mPresenter.unbindAllTags();
        }
    }

    @Override
    public void onScanning(PDAEditView editView) {
        addItem();
    }

    @Override
    public void onScanningClick(PDAEditView editView) {

        // Permission is asked on every tap. If granted, the scanner opens; if denied, a long toast
        // is shown.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                final ScanOptions options = new ScanOptions();
                // The scanner is limited to one-dimensional formats on camera 0, with a beep and a
                // saved image, and uses ScanActivity as the capture screen.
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
     * The launcher is registered as a field initializer, so it exists before the activity starts,
     * as the Activity Result API requires. The contents are null when the scanner is left without
     * a result, and that case is ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(
            new ScanContract(), result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    private void addItem() {

        // Surrounding whitespace is trimmed, but letter case is kept as typed.
        String tagCode = binding.editView.getText().toString().trim();

        // Blank input only refocuses the field.
        if (TextUtils.isEmpty(tagCode)) {
            binding.editView.requestFocus();
            return;
        }

        // An invalid code shows a short toast and plays cue 3. It returns without clearing the
        // field, so the text stays for editing.
        if (!BarcodeUtil.isValid(tagCode)) {
            Toast.makeText(this, getString(R.string.invalid_barcode), Toast.LENGTH_SHORT).show();
            VoicePlay.getInstance(this).play(3);
            return;
        }

        //去重
        if (Stream.of(tagBindAdapter.getData())
                .filter(apEntity -> apEntity.getCode().equals(tagCode))
                .count() == 0) {

            // A new code is inserted at position 0, so the latest scan is shown first. The match
            // is exact and case-sensitive, so "ab1" and "AB1" can both be listed.
            TagItem entity = new TagItem();
            entity.setCode(tagCode);
            tagBindAdapter.insertItem(0, entity);
        } else {
            // A duplicate adds nothing and plays cue 1.
            VoicePlay.getInstance(this).play(1);
        }
        // This is reached after both an insert and a duplicate, so the field is emptied and ready
        // for the next code.
        binding.editView.clearText();
        binding.editView.requestFocus();
    }

    @Override
    public void showAPList(List<APEntity> list) {

    }

    @Override
    public void setBindAP(boolean result) {

    }

    @Override
    public void tagExistsResult(DeviceInfo deviceInfo) {

    }

    @Override
    public void unBindSuccess() {
        // After a reported success the pending list is emptied for the next batch.
        showToast(R.string.unbind_succeeded, Toast.LENGTH_SHORT);
        tagBindAdapter.clearItems();
    }

    /**
     * Camera results pass through the edit view, so they get the same trim, validity and duplicate
     * checks as typed input.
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
        // The left title button closes the screen without a prompt, even if items are pending.
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The right title button adds whatever is in the edit view, the same way a scan does.
        addItem();
    }
}
