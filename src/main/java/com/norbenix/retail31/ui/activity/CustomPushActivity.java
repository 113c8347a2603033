/*
 * Collects an electronic tag id and a template choice, then opens DesignerActivity with both. The
 * tag id is typed into the edit view or read by a camera scan. A scan result passes through
 * onScanResult, which validates it with BarcodeUtil.isValidTagId before filling the field. The
 * template control re-validates the id and asks the presenter for templates, and
 * queryTemplateResult fills the template text view. The chosen template's id is stored as that
 * view's tag, and viewClick reads it back when completing.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.inject.GroupViewModule;

import com.norbenix.retail31.R;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.presenter.CustomPushPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import app.binding.EditButtonBinding;
import app.di2.AppComponent;
import app.di2.CustomPushComponent;
import app.ui.base.PermissionCallback;
import contract.TemplateView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import app.util.BarcodeUtil;

import java.util.List;

public class CustomPushActivity extends BaseActivity<CustomPushPresenter>
        implements TemplateView, ScanningListener {
    private EditButtonBinding binding;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Null
     * contents mean the scanner closed without a result, so nothing is written.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    /**
     * A failed check plays voice cue 3, shows a toast and leaves the edit view unchanged, so an
     * invalid scan never replaces the current text.
     */
    private void onScanResult(String value) {
        if (TextUtils.isEmpty(value)) return;
        String text = value.trim().trim();
        if (!BarcodeUtil.isValidTagId(text)) {
            VoicePlay.getInstance(this).play(3);
            Toast.makeText(this, getString(R.string.failed_await_input), Toast.LENGTH_SHORT).show();
            return;
        }

        binding.editView.setText(text);
    }

    @Override
    public View bindView() {
        binding = EditButtonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Nothing is requested up front; the camera permission is asked for only when the scan icon is
     * clicked.
     */
    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        // Both clickable views share viewClick, which tells them apart by view id.
        binding.editView.setOnScanningListener(this);
        binding.button.setOnClickListener(this::viewClick);
        binding.textView.setOnClickListener(this::viewClick);
        binding.editView.requestFocus();
    }

    /**
     * Left empty; only the scan-click callback is used.
     */
    @Override
    public void onScanning(PDAEditView editView) {
    }

    @Override
    public void onScanningClick(PDAEditView editView) {
        // If the camera is denied, a long toast is shown and no scanner opens.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                showToast(R.string.anko_permission_camera, Toast.LENGTH_LONG);
            }

            @Override
            public void onPermissionGranted() {
                // Restricts decoding to one-dimensional barcodes, uses camera 0, beeps on a hit,
                // locks orientation and shows ScanActivity. The result comes back through
                // barcodeLauncher.
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.einkTag));
                options.setCameraId(0);  // Use a specific camera of the device
                options.setBeepEnabled(true);
                options.setOrientationLocked(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }
        });
    }

    /**
     * With exactly one template, it is applied without asking. Any other count, including an empty
     * list, opens the selection sheet.
     */
    @Override
    public void queryTemplateResult(List<TemplateViewModel> list) {
        if (list.size() == 1) {
            TemplateViewModel tdv = list.get(0);
            binding.textView.setText(tdv.getTemplateName());
            // The id is kept as the view's tag because the text holds only the name. viewClick
            // sends tag.toString() as the TEMPLATE extra, and DesignerActivity parses that back to
            // an int.
            binding.textView.setTag(tdv.getId());
            return;
        }
        new BottomMenuSheetDialog<TemplateViewModel>(this)
                .setTitle(getString(R.string.select_template))
                .setItems(list)
                .setOnConfirmListener((position, item) -> {
                    binding.textView.setText(item.getTemplateName());
                    binding.textView.setTag(item.getId());
                }).show();
    }

    /**
     * Builds the screen's component from the app component plus a GroupViewModule bound to this
     * activity, then injects this activity.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
        CustomPushComponent.newBuilder()
                .appComponent(appComponent)
                .groupViewModule(new GroupViewModule(this))
                .build()
                .inject(this);
    }

    public void viewClick(View view) {
        // Completing needs both a tag id and a template name. The id is trimmed before it is
        // passed on as TAG_ID.
        if (view.getId() == R.id.btn_complete) {
            if (TextUtils.isEmpty(binding.editView.getText())) {
                showToast(R.string.tagId_not_be_empty, Toast.LENGTH_LONG);
                return;
            }
            if (TextUtils.isEmpty(binding.textView.getText())) {
                showToast(R.string.failed_await_select, Toast.LENGTH_LONG);
                return;
            }
            Intent intent = new Intent(this, DesignerActivity.class);
            intent.putExtra("TAG_ID", binding.editView.getText().trim());
            intent.putExtra("TEMPLATE", binding.textView.getTag().toString());
            startActivity(intent);
        } else if (view.getId() == R.id.cbtn_template) {
            if (TextUtils.isEmpty(binding.editView.getText())) {
                showToast(R.string.tagId_not_be_empty, Toast.LENGTH_LONG);
                return;
            }
            // Checked again here because typed text never passes through onScanResult. An id that
            // fails plays the same cue as a bad scan.
            if (!BarcodeUtil.isValidTagId(binding.editView.getText().toString())) {
                showToast(R.string.failed_await_input, Toast.LENGTH_LONG);
                VoicePlay.getInstance(this).play(3);
                return;
            }
            mPresenter.queryTemplates(binding.editView.getText().toString(), null);
        }
    }
}
