/*
 * Collects scanned or typed barcodes into a list and submits them as one batch. Every input path
 * ends in addItem: the title-bar confirm, the PDA enter key, and a camera scan through
 * onScanResult. addItem normalises, validates and de-duplicates the code before inserting it into
 * the injected adapter. The submit button hands the whole list to the presenter, choosing upload
 * or save by the selected tab. saveSuccess then empties the list. The adapter and presenter are
 * supplied by setupComponent.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.TagUnBindModule;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.OutOfStockPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import javax.inject.Inject;

import app.model.TagItem;
import app.util.BarcodeUtil;
import app.binding.MainPageBinding;
import app.di2.AppComponent;
import app.di2.OutOfStockComponent;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.annimon.stream.Stream;
import app.ui.base.PermissionCallback;
import contract.ConfigSaveView;

/**
 * 商品下架界面
 */
public class OutOfStockActivity extends BaseActivity<OutOfStockPresenter> implements ConfigSaveView, TitleView.TitleClickListener,
        ScanningListener {

    private MainPageBinding binding;
    /**
     * 标签数据适配器
     */
    @Inject
    public TagUnBindAdapter tagBindAdapter;
    /**
     * This is registered as a field initialiser because AndroidX requires result launchers to be
     * registered before the activity starts. Null contents, as from a cancelled scan, are ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) onScanResult(result.getContents());
    });

    /**
     * 添加条码
     */
    private void addItem() {
        // Empty input only refocuses the field, so the next PDA scan lands there.
        if (TextUtils.isEmpty(binding.editView.getText())) {
            binding.editView.requestFocus();
            Log.e("OSKAR", "addItem=====>EditText 内容为空：" + binding.editView.getText());
            return;
        }
        // Codes are trimmed and upper-cased, so " ab12 " becomes "AB12" and later duplicate checks
        // compare normalised values.
        String tagCode = binding.editView.getText().toString().trim().toUpperCase();
        if (!BarcodeUtil.isValid(tagCode)) {
            showToast(R.string.msg_barcode_error, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(3);
            binding.editView.clearText();
            binding.editView.requestFocus();
            return;
        }
        // This is a linear search for an identical code. Because codes added here are upper-cased,
        // scanning "ab12" after "AB12" counts as a duplicate: it plays prompt 1 and adds nothing.
        if (Stream.of(tagBindAdapter.getItems()).filter(item -> item.getCode()
                .equals(tagCode)).count() == 0) {
            TagItem item = new TagItem();
            item.setCode(tagCode);
            // Index 0 puts the newest code at the top of the list.
            tagBindAdapter.insert(0, item);
        } else {
            VoicePlay.getInstance(this).play(1);
        }
        // Clearing and refocusing after both outcomes readies the field for the next scan.
        binding.editView.clearText();
        binding.editView.requestFocus();
    }

    @Override // 布局
    public View bindView() {
        return (binding = MainPageBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override // 权限
    public String[] getPermission() {
        return new String[0];
    }

    @Override // 标题栏返回
    public void onLeftClick(View v) {
        finish();
    }

    @Override // 权限申请完成
    public void onPermissionComplete() {
        binding.editView.setOnScanningListener(this);
        binding.titleView.setOnTitleClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(tagBindAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.button.setOnClickListener(this::viewClick);

        // The button label follows the value the adapter reports; for example, 3 gives the confirm
        // label followed by "(3)".
        tagBindAdapter.setOnNotifyDataSetChangedListener(position ->
                binding.button.setText(TextUtils.concat(getString(R.string.lb_confirm_unbind), "(", position + ")")));

        binding.editView.requestFocus();
    }

    @Override // 标题栏确认按钮
    public void onRightClick(View v) {
        addItem();
    }

    @Override // PDA 扫码回车
    public void onScanning(PDAEditView view) {
        addItem();
    }

    @Override // 相机扫码点击
    public void onScanningClick(PDAEditView view) {
        // Camera permission is requested only when the camera scan is used, since getPermission
        // asks for none up front.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                // Only one-dimensional barcode formats are decoded, and the result comes back
                // through barcodeLauncher.
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.msg_permission_camera));
                options.setCameraId(0);  // Use a specific camera of the device
                options.setBeepEnabled(true);
                options.setOrientationLocked(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }

            @Override
            public void onPermissionDenied() {
                showToast(R.string.msg_permission_error, Toast.LENGTH_LONG);
            }
        });
    }

    @Override // 保存/解绑成功
    public void saveSuccess() {
        // Emptying the list after a successful save starts a fresh batch, so the old codes no
        // longer count as duplicates.
        tagBindAdapter.clear();
        showToast(R.string.msg_save_success, Toast.LENGTH_SHORT);
    }


    @Override // 注入
    public void setupComponent(AppComponent appComponent) {
        // Builds the component with a TagUnBindModule bound to this activity, then injects
        // mPresenter and tagBindAdapter.
        OutOfStockComponent.builder().appComponent(appComponent)
                .tagUnBindModule(new TagUnBindModule(this)).build().inject(this);
    }

    /**
     * 按钮点击
     */
    public void viewClick(View v) {
        if (v.getId() == R.id.button) {
            // Nothing is sent for an empty list. Otherwise the first tab uploads the codes and any
            // other tab saves them through the presenter.
            if (tagBindAdapter.getItemCount() == 0) return;
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                mPresenter.uploadOutOfStock(tagBindAdapter.getItems());
            } else {
                mPresenter.saveOutOfStock(tagBindAdapter.getItems());
            }
        }
    }

    /**
     * 扫码 返回
     */
    private void onScanResult(String code) {
        if (TextUtils.isEmpty(code)) return;
        // Writing the camera result into the edit field lets it go through addItem's validation
        // and duplicate check.
        binding.editView.setText(code.trim());
        addItem();
    }
}
