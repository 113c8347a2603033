/*
 * Activates the device from a code typed into the input field or from a scanned one-dimensional
 * barcode, hands the request to the presenter and shows the results on screen. A scan goes through
 * a camera permission request, then barcodeLauncher, then onScanResult, which forwards only
 * strings that split on '&' into exactly four parts. Of the AuthView callbacks, showAuthCode opens
 * the auth panel, onAuthSuccess clears and closes it, and sendAuthTimeout only shows a toast.
 * bindView creates the binding, and it must exist before onPermissionComplete wires the buttons.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import contract.AuthView;
import databinding.ActivationBinding;
import di.ActivationComponent;
import app.di2.AppComponent;
import app.inject.TagModule;
import app.ui.base.PermissionCallback;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.ActivationPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

/**
 * 激活界面
 */
public class ActivationActivity extends BaseActivity<ActivationPresenter> implements AuthView {

    private ActivationBinding binding;

    /**
     * A null result means no code came back, for example when the scan was cancelled, so only
     * non-null contents reach onScanResult. The launcher is registered as a field initializer so
     * that registration happens before the activity starts, as the activity result API requires.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    /**
     * A code is accepted only if it splits on '&' into exactly four parts, and the whole unsplit
     * string goes to the presenter. For example "a&b&c&d" is activated and "a&b" is rejected.
     * "a&b&c&" is also rejected, because String.split drops the trailing empty part and yields
     * three.
     */
    private void onScanResult(String result) {
        if (result.indexOf('&') == -1) {
            showToast(R.string.invalid_activation_code, Toast.LENGTH_LONG);
            return;
        }
        String[] value = result.split("&");
        if (value.length != 4) {
            showToast(R.string.invalid_activation_code, Toast.LENGTH_LONG);
            return;
        }
        this.mPresenter.activate(result);
    }

    /**
     * The first button sends the typed code to loadAdvertisement. The second asks for the camera
     * at click time and opens the scanner only if permission is granted, set up for
     * one-dimensional formats on camera 0 with ScanActivity as the capture screen.
     */
    private void viewClick(View v) {
        if (v.getId() == R.id.first_button) {
            this.mPresenter.loadAdvertisement(binding.codeInput.getText().toString());
        } else if (v.getId() == R.id.second_button) {
            requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    ScanOptions options = new ScanOptions();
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
    }

    @Override
    public void sendAuthTimeout() {
        showToast(R.string.timeout_activation, Toast.LENGTH_SHORT);
    }

    @Override
    public View bindView() {
        binding = ActivationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.firstButton.setOnClickListener(this::viewClick);
        binding.secondButton.setOnClickListener(this::viewClick);
        this.setCancelable(false);
    }

    /**
     * Returns an empty array because the camera is requested separately, only when scanning is
     * chosen.
     */
    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        ActivationComponent.newBuilder().appComponent(appComponent)
                .tagModule(new TagModule(this))
                .build()
                .inject(this);
    }

    /**
     * Opens the auth panel and fills the input with the given code; onAuthSuccess below empties
     * the input and hides the panel again.
     */
    @Override
    public void showAuthCode(String code) {
        binding.authLayout.setVisibility(View.VISIBLE);
        binding.codeInput.setText(code);
    }

    @Override
    public void onAuthSuccess() {
        showToast(R.string.activate_succeeded, Toast.LENGTH_SHORT);
        binding.codeInput.setText("");
        binding.authLayout.setVisibility(View.GONE);
    }
}
