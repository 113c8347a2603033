/*
 * Lets the user enter or scan a server address, held in three fields: protocol label, host and
 * port. setUrlInfo spreads a URI over the fields and getAddress joins them back into one URL for
 * the presenter's check. checkResult receives the outcome and opens the login screen only when the
 * server answered. The fields start from AppConfig.baseUrl when one is set.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.Form2Binding;
import app.core.AppConfig;
import app.di2.AppComponent;
import app.di2.LauncherComponent;
import app.inject.DeviceModule;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import app.util.DeviceUtils;
import app.ui.base.PermissionCallback;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.LauncherPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import contract.AddressView;

import java.util.Arrays;
import java.util.Locale;

public class LauncherActivity extends BaseActivity<LauncherPresenter> implements AddressView {
    public static final String KEY_OPEN_SOURCE = "openSource";
    private Form2Binding binding;
    /**
     * Holds the KEY_OPEN_SOURCE extra read in onPermissionComplete, 0 when the intent lacks it;
     * LoginActivity sends 1.
     */
    private int openSource = 0;

    /**
     * Registered while the activity is constructed, since the Activity Result API needs
     * registration before the activity starts. A cancelled scan gives null contents and is
     * ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(
            new ScanContract(), result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    private void onScanResult(String url) {
        if (url.isEmpty()) return;
        // Accepts only text starting with HTTP in any case that also has a scheme, so http and
        // https both pass; anything else shows a toast and leaves the fields unchanged.
        if (!url.toUpperCase().startsWith("HTTP") || Uri.parse(url).getScheme() == null) {
            showToast(R.string.invalid_server_url, Toast.LENGTH_LONG);
            return;
        }
        setUrlInfo(Uri.parse(url));
        mPresenter.checkCurrentAddress();
    }

    private void setUrlInfo(Uri uri) {
        binding.clearEditText.setText(uri.getHost());
        String protocol = uri.getScheme().toUpperCase();
        binding.textView27.setText(protocol);
        if (uri.getPort() > 0) {
            binding.clearEditText2.setText(uri.getPort() + "");
        } else {
            // No explicit port: use the scheme's default
            binding.clearEditText2.setText("HTTPS".equals(protocol) ? "443" : "80");
        }
    }

    @Override
    public View bindView() {
        binding = Form2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * On success this screen is finished after opening login, so Back does not return here; on
     * failure the fields stay as they are.
     */
    @Override
    public void checkResult(boolean success) {
        if (success) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            showToast(R.string.server_unreachable, Toast.LENGTH_LONG);
        }
    }

    @Override
    public String getAddress() {
        if (TextUtils.isEmpty(binding.clearEditText.getText())) {
            binding.clearEditText.setError(getString(R.string.hint_server_address));
            return null;
        }
        if (TextUtils.isEmpty(binding.clearEditText2.getText())) {
            binding.clearEditText2.setError(getString(R.string.hint_server_port));
            return null;
        }
        String host = binding.clearEditText.getText().toString().trim();
        return TextUtils.concat(binding.textView27.getText().toString().toLowerCase(Locale.ROOT), "://", host,
                ":", binding.clearEditText2.getText().toString().trim(), "/").toString();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        openSource = getIntent().getIntExtra(KEY_OPEN_SOURCE, 0);
        binding.button.setOnClickListener(this::viewClick);
        binding.linearLayout.setOnClickListener(this::viewClick);
        binding.textView27.setOnClickListener(this::viewClick);
        String baseUrl = AppConfig.baseUrl;
        if (!TextUtils.isEmpty(baseUrl)) setUrlInfo(Uri.parse(baseUrl));
        // Let the spacer take the screen height left over by the form
        Size size = DeviceUtils.getScreenSize(this);
        // Fixed form height: 410 dp in pixels plus 373 px plus the title bar. At density 3 with a
        // 168 px title bar, top is 1230 + 373 + 168 = 1771, leaving 629 px of spacer on a 2400 px
        // screen.
        int top = DeviceUtils.dp2px(this, 410.0F) + 373 + getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        int height = size.getHeight() - top;
        LinearLayout.LayoutParams spaceLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.space.setLayoutParams(spaceLayout);

    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a DeviceModule bound to this
        // activity, then injects this activity's fields.
        LauncherComponent.newBuilder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.button) {
            mPresenter.checkCurrentAddress();
        } else if (view.getId() == R.id.contentLayout) {
            // The scanner needs the camera, so it launches only after CAMERA is granted; a denial
            // just shows a toast.
            requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onPermissionDenied() {
                    showToast(R.string.permission_denied, Toast.LENGTH_LONG);
                }

                @Override
                public void onPermissionGranted() {
                    ScanOptions options = new ScanOptions();
                    options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
                    options.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                    options.setCameraId(0);
                    options.setBeepEnabled(true);
                    options.setOrientationLocked(true);
                    options.setCaptureActivity(ScanActivity.class);
                    barcodeLauncher.launch(options);
                }
            });
        } else if (view.getId() == R.id.textView27) {
            // The chosen HTTP or HTTPS becomes the label that getAddress lower-cases into the
            // scheme.
            new BottomMenuSheetDialog<String>(this)
                    .setItems(Arrays.asList(new String[]{"HTTP", "HTTPS"}))
                    .setOnConfirmListener(new BottomMenuSheetDialog.OnConfirmListener<String>() {
                        @Override
                        public void onItemConfirm(int position, String item) {
                            binding.textView27.setText(item);
                        }
                    })
                    .show();
        }
    }

}
