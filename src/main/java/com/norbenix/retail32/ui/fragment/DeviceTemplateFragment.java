/*
 * Lets the user identify a device by typing or scanning its ID, look it up, and switch it to a
 * chosen template category whose preview image is displayed. newInstance packs the category and
 * image path, and initData shows them and registers this fragment as the ID field's scanning
 * listener. An ID reaches presenter.loadTftInfo through the field's onScanning callback or through
 * a camera scan returned by barcodeLauncher to onScanResult. viewClick forwards search-button taps
 * to presenter.switchTheme, while getCategory and getDeviceId expose the current values through
 * the TftInfoView contract. updateTheme swaps the category and image without recreating the
 * fragment.
 */
package com.norbenix.retail32.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;

import app.base.mvp.BaseFragment;
import app.binding.DeviceTemplateBinding;
import app.core.AppConfig;
import app.di.DeviceTemplateComponent;
import app.di.modules.ItemsHolder;
import app.di2.AppComponent;
import app.dialog.ResultDialog;
import app.ui.base.PermissionCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.DeviceTemplatePresenter;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import mvp.contract.tft.TftInfoView;

public class DeviceTemplateFragment extends BaseFragment<DeviceTemplatePresenter> implements TftInfoView, ScanningListener {

    private String category;
    private DeviceTemplateBinding binding;
    /**
     * Registered in a field initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires. A cancelled scan comes back with null contents and
     * is ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    public static DeviceTemplateFragment newInstance(String type, String url) {
        Bundle args = new Bundle();
        args.putString("category", type);
        args.putString("url", url);
        DeviceTemplateFragment fragment = new DeviceTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Trims the scanned text before both showing it and looking it up, so "  A1 " becomes "A1" in
     * the field and in the request.
     */
    private void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        binding.etDeviceId.setText(result.trim());
        mPresenter.loadTftInfo(result.trim());
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = DeviceTemplateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public String getCategory() {
        return category;
    }

    /**
     * Returns null and puts an error on the field when it is empty, so the caller can stop.
     * Otherwise it returns the field's text as typed, without trimming.
     */
    @Override
    public String getDeviceId() {
        if (TextUtils.isEmpty(binding.etDeviceId.getText())) {
            binding.etDeviceId.setError(getString(R.string.hint_device_id));
            return null;
        }
        return binding.etDeviceId.getText();
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        this.category = args.getString("category");
        String url = args.getString("url");
        // The category text doubles as the visible name, and getCategory later returns the same
        // value.
        binding.tvName.setText(this.category);

        binding.etDeviceId.setOnScanningListener(this);

        // The image path from the arguments is appended to AppConfig.baseUrl, with img_no_picture
        // shown if loading fails.
        Glide.with(binding.getRoot().getContext())
                .load(TextUtils.concat(AppConfig.baseUrl, url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.template_placeholder)
                .error(R.drawable.img_no_picture)
                .into(binding.ivTemplate);
    }

    /**
     * Open and close transitions both use the same fade-in for the entering fragment and fade-out
     * for the leaving one. Any other transition falls back to the default animation.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in)
                    : AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in)
                    : AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    /**
     * Skips the lookup when the field is empty and otherwise sends its text untrimmed.
     */
    @Override
    public void onScanning(PDAEditView editView) {
        if (TextUtils.isEmpty(editView.getText())) {
            return;
        }

        mPresenter.loadTftInfo(editView.getText());
    }

    /**
     * Asks for camera permission first, and a denial only shows a toast. Once permission is
     * granted, the scanner starts limited to one-dimensional barcode formats, with a beep and a
     * saved barcode image, and uses ScanActivity as the capture screen.
     */
    @Override
    public void onScanningClick(PDAEditView editView) {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_denied, Toast.LENGTH_LONG);
            }

            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                options.setCameraId(0);  // Use a specific camera of the device
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(ScanActivity.class);

                barcodeLauncher.launch(options);
            }
        });
    }

    /**
     * Only a null result is reported to the user here, and a non-null result triggers no UI in
     * this method.
     */
    @Override
    public void onTFTInfoResult(TFTInfo result) {
        if (result == null) {
            showToast(R.string.no_data, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DeviceTemplateComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ItemsHolder(this))
                .build().inject(this);
    }

    /**
     * Shows a fixed success message, and confirming it finishes the hosting activity.
     */
    @Override
    public void switchThemeSuccess() {
        new ResultDialog()
                .setStatus(0)
                .setMessage("切换成功,正在更新中...")
                .setConfirmListener(v -> getActivity().finish())
                .showNow(getParentFragmentManager(), "messageDialog");
    }

    /**
     * Updates the category field as well as the label, so a later getCategory returns the new
     * value. The new image loads without a placeholder.
     */
    public void updateTheme(String category, String url) {
        this.category = category;
        binding.tvName.setText(category);
        Glide.with(binding.getRoot().getContext())
                .load(TextUtils.concat(AppConfig.baseUrl, url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.img_no_picture)
                .into(binding.ivTemplate);
    }

    /**
     * Only the search_button id is acted on, and taps on any other view are ignored.
     */
    public void viewClick(View view) {
        if (view.getId() == R.id.search_button) {
            mPresenter.switchTheme();
        }
    }
}
