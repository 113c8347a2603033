/*
 * Takes the user from a scanned tag id to a template choice, and then to editing that tag's
 * content. A code arrives either from the scanning edit view or from a camera scan once the camera
 * permission is granted. A non-empty code is stored in tagId, and the search layout gives way to
 * the fragment area showing TemplateFragment. Choosing a template stores its id and shows
 * DeviceContentEditFragment with templateId and tagId. showTag tracks the visible step, and the
 * title's left action and the back key walk the steps backwards before finishing.
 */
package com.norbenix.retail32.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.mvp.BaseFragment;
import app.binding.ListPageBinding;
import app.ui.base.PermissionCallback;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;
import com.norbenix.retail32.ui.fragment.DeviceContentEditFragment;
import com.norbenix.retail32.ui.fragment.TemplateFragment;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.norbenix.retail32.R;

public class DeviceContentEditActivity extends SuperActivity implements ScanningListener, TitleView.TitleClickListener {

    private ListPageBinding binding;

    private TemplateFragment templateFragment;

    private DeviceContentEditFragment deviceContentEditFragment;

    private String showTag;

    /**
     * Holds the last non-empty scanned code; it is passed to the edit fragment together with
     * templateId.
     */
    private String tagId;

    private int templateId;

    /**
     * Registered as a field so it exists before the activity starts. A cancelled scan returns null
     * contents and is ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            onScanResult(result.getContents());
        }
    });

    private void onScanResult(final String epcode) {
        // Empty input keeps the current step. Any other code restarts at the template list, even
        // from the edit step.
        if (TextUtils.isEmpty(epcode)) {
            return;
        }
        tagId = epcode;
        switchMenu("template");
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ListPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.editSearch.setOnScanningListener(this);
        binding.titleLayout.setOnTitleClickListener(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onLeftClick(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftClick(final View v) {
        // Leaving the template step only swaps the layouts back: the fragments stay added behind
        // the now-gone fragment area. Clearing showTag makes the next back press finish the
        // activity.
        if ("template".equals(showTag)) {
            binding.layContent.setVisibility(View.VISIBLE);
            binding.fragmentLayout.setVisibility(View.GONE);
            showTag = "";
        } else if ("deviceContentEdit".equals(showTag)) {
            // From the edit step, back returns to the template list and keeps the same tag id.
            switchMenu("template");
        } else {
            finish();
        }
    }

    @Override
    public void onRightClick(final View v) {

    }

    /**
     * Called through the listener set in switchMenu. templateId must be stored before switchMenu
     * passes it to the edit fragment.
     */
    public void onCheckChange(final TemplateViewModel template) {
        this.templateId = template.getId();
        switchMenu("deviceContentEdit");
    }

    private void switchMenu(final String tag) {
        // Every step change hides the search layout and reveals the fragment container, including
        // a return to the template list.
        binding.layContent.setVisibility(View.GONE);
        binding.fragmentLayout.setVisibility(View.VISIBLE);
        this.showTag = tag;
        final FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = manager.beginTransaction();
        BaseFragment fragment = null;
        if ("template".equals(tag)) {
            if (templateFragment == null) {
                // Created once, with its check listener routed to onCheckChange so that a template
                // choice moves on to the edit step.
                templateFragment = TemplateFragment.newInstance(2);
                templateFragment.setOnCheckChangeListener(this::onCheckChange);
                fragmentTransaction.add(R.id.container, templateFragment, "template");
            }
            fragment = templateFragment;
        } else if ("deviceContentEdit".equals(tag)) {
            if (deviceContentEditFragment == null) {
                deviceContentEditFragment = DeviceContentEditFragment.newInstance(templateId, tagId);
                fragmentTransaction.add(R.id.container, deviceContentEditFragment, "deviceContentEdit");
            } else {
                deviceContentEditFragment.updateTemplate(templateId, tagId);
            }
            fragment = deviceContentEditFragment;
        }

        // An unknown tag commits an empty transaction, leaving the fragment area visible but
        // unchanged.
        if (fragment == null) {
            fragmentTransaction.commit();
        } else {
            // 先隐藏当前所有 Fragment
            Stream.of(manager.getFragments())
                    .forEach(fragmentTransaction::hide);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.show(fragment);
            // Hiding every fragment first, then showing the chosen one in the same transaction,
            // leaves only that fragment visible.
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onScanning(final PDAEditView view) {
        // Text from the scanning edit view takes the same path as a camera result.
        onScanResult(view.getText());
    }

    @Override
    public void onScanningClick(final PDAEditView view) {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                final ScanOptions options = new ScanOptions();
                // Accepts only one-dimensional barcode formats. The scan uses camera 0, beeps,
                // keeps the barcode image and shows its capture screen through ScanActivity.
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
                // Without the camera permission, only a short toast is shown and the step does not
                // change.
                Toast.makeText(DeviceContentEditActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
