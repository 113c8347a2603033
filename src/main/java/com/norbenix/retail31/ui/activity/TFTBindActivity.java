/*
 * Binds goods, resources, a template and an area to a tag whose ID comes from the launching
 * intent, from typed or scanned input, or from a camera barcode scan. Lookups go through the
 * presenter, and the result callbacks fill the widgets. The chosen area ID is held in the area
 * view's tag, the template ID in templateId and the template name in the template view. The view
 * getters read these selections back, and the bind button calls bindTft with the device type.
 * Device type 1 takes a per-display path with tabs, and other types a single-tag path.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.inject.SettingsModule;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.presenter.TFTBindPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.DocumentViewSelectedListener;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;
import com.norbenix.retail31.ui.widget.TemplateBindRes;
import com.google.android.material.tabs.TabLayout;

import contract.TftBindView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

import app.binding.TabPageBinding;

import app.di2.AppComponent;
import di.DaggerTFTBindComponent;

import app.ui.base.PermissionCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.annimon.stream.Stream;

import kotlin.Pair;

public class TFTBindActivity extends BaseActivity<TFTBindPresenter> implements TftBindView, DocumentViewSelectedListener, ScanningListener {
    public static final String KEY_TFT_ID = "TFT_ID";
    public static final String KEY_OPEN_SOURCE = "openSource";
    public static final String KEY_SELECTED_VALUE = "SelectedValue";
    public static final String KEY_SELECTED_EXTEND = "SelectedValue_extend";

    private TabPageBinding binding;
    private int deviceType = 0;
    private int templateId;
    private int openSource = 0;
    /**
     * Displays from the last per-display lookup; the tab listener picks one by tab position.
     */
    private List<ADVDisplay> displays;

    /**
     * Both launchers are field initializers because the Activity Result API needs registration
     * before the activity starts. Only RESULT_OK is applied: the chosen value and its text go to
     * the template widget, whichever picker was opened.
     */
    private final ActivityResultLauncher<Intent> resSelectedLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            selectedResource(result.getData().getStringExtra(KEY_SELECTED_VALUE), result.getData().getStringExtra(KEY_SELECTED_EXTEND));
        }
    });

    /**
     * A cancelled scan gives null contents and is ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            onScanResult(result.getContents());
        }
    });

    /**
     * Trims the scanned text, shows it and looks it up. This always takes the single-tag path,
     * whatever deviceType is.
     */
    private void onScanResult(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        binding.edInput.setText(data.trim());
        mPresenter.loadTFTInfo(data.trim());
    }

    private void selectedResource(String value, String text) {
        binding.tabGs.updateSelectedContent(value, text);
    }

    @Override
    public View bindView() {
        binding = TabPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getAreaId() {
        // The tag holds an Integer set by the area results. No tag gives 0, meaning no area has
        // been chosen.
        if (binding.tvScan.getTag() == null) {
            return 0;
        } else {
            return Integer.parseInt(binding.tvScan.getTag().toString());
        }
    }

    @Override
    public List<TemplateBindRes> getBindRes() {
        return binding.tabGs.getBindRes();
    }

    @Override
    public int getDisplayIndex() {
        // Hidden tabs mean a single display at index 0. Otherwise the selected tab is returned,
        // which TabLayout reports as -1 when none is selected.
        if (binding.tabDb.getVisibility() == View.GONE) {
            return 0;
        } else {
            return binding.tabDb.getSelectedTabPosition();
        }
    }

    @Override
    public List<String> getGoods() {
        return binding.tabGs.getBindGoods();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public String getTagId() {
        if (TextUtils.isEmpty(binding.edInput.getText())) {
            return null;
        } else {
            return binding.edInput.getText();
        }
    }

    @Override
    public Pair<Integer, String> getTemplate() {
        // No template name shown gives null; otherwise the stored ID is paired with the shown
        // name.
        if (TextUtils.isEmpty(binding.tvYear.getText())) {
            return null;
        } else {
            return new Pair<>(this.templateId, binding.tvYear.getText().toString());
        }
    }

    @Override
    public void onADVInfoResult(List<ADVDisplay> data) {
        // An empty list only shows a toast. A positive area on the first display preselects that
        // area. Several displays add one tab each, so model M with three displays gives M-1 to
        // M-3. The first tab added to an empty TabLayout becomes selected, which lets the listener
        // fill the widgets from display 0. A single display is filled here directly.
        this.displays = data;
        if (data.size() == 0) {
            showToast(R.string.no_data, 1);
        } else {
            if (data.get(0).getAreaId() > 0) {
                binding.tvScan.setText(mPresenter.getAreaName2(data.get(0).getAreaId()));
                binding.tvScan.setTag(data.get(0).getAreaId());
            }

            if (data.size() > 1) {
                binding.tabDb.setVisibility(View.VISIBLE);
                Stream.of(data).forEachIndexed((i, adv) -> {
                    TabLayout.Tab tab = binding.tabDb.newTab();
                    tab.setText(TextUtils.concat(adv.getModel(), "-" + (i + 1)));
                    binding.tabDb.addTab(tab);
                });
            } else {
                ADVDisplay display = data.get(0);
                binding.tabGs.setGoods(display.getGoodsList(), display.getGoodsNameList());
                binding.tabGs.setBindRes(display.getBindRes());
                if (!TextUtils.isEmpty(display.getTemplateName())) {
                    binding.tvYear.setText(display.getTemplateName());
                    this.templateId = display.getTemplateId();
                    mPresenter.loadTemplates("0", display.getTemplateName());
                }
            }
        }
    }

    @Override
    public void onBindSuccess() {
        // With openSource 1 the input and bound data are cleared so another tag can be bound on
        // the same screen. Otherwise RESULT_OK is set for the caller and the fields are left as
        // they are.
        if (openSource == 1) {
            binding.edInput.clearText();
            binding.tabGs.clearBindData();
        } else {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDocumentResult(TemplateDocument document) {
        binding.tabGs.setTemplateDocument(document);
    }

    @Override
    public void onDocumentViewSelected(DocumentItem item) {
        // Types are matched case-insensitively. Video opens the resource picker with resType 1,
        // Image and AdvImage open it with resType 0, and Template opens the goods query in
        // selection mode. Any other type opens nothing. All of them share resSelectedLauncher, so
        // every pick ends in selectedResource.
        if ("Video".equalsIgnoreCase(item.getType())) {
            Intent intent = new Intent(this, ResourceActivity.class);
            intent.putExtra("resType", 1);
            resSelectedLauncher.launch(intent);
        } else if ("Image".equalsIgnoreCase(item.getType())) {
            Intent intent = new Intent(this, ResourceActivity.class);
            intent.putExtra("resType", 0);
            resSelectedLauncher.launch(intent);
        } else if ("Template".equalsIgnoreCase(item.getType())) {
            Intent intent = new Intent(this, QueryGoodsActivity.class);
            intent.putExtra("selectGoods", true);
            resSelectedLauncher.launch(intent);
        } else if ("AdvImage".equalsIgnoreCase(item.getType())) {
            Intent intent = new Intent(this, ResourceActivity.class);
            intent.putExtra("resType", 0);
            resSelectedLauncher.launch(intent);
        }
    }

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();

        // An ID from the intent fixes the target, so the input is filled and hidden. Without one,
        // the input takes focus for typing or scanning.
        String tagId = intent.getStringExtra(KEY_TFT_ID);
        if (!TextUtils.isEmpty(tagId)) {
            binding.edInput.setText(tagId);
            binding.edInput.setVisibility(View.GONE);
        } else {
            binding.edInput.requestFocus();
        }

        // The key has the same value as TFTActivity.KEY_DEVICE_TYPE, and both extras default to 0
        // when missing.
        deviceType = intent.getIntExtra("DeviceType", 0);
        openSource = intent.getIntExtra(KEY_OPEN_SOURCE, 0);

        binding.tabGs.setOnDocumentViewSelectedListener(this);

        binding.tvYear.setOnClickListener(this::viewClick);
        binding.btnOk.setOnClickListener(this::viewClick);
        binding.tvScan.setOnClickListener(this::viewClick);
        binding.edInput.setOnScanningListener(this);

        // The listener is registered before the first lookup below, so the automatic selection of
        // the first tab in onADVInfoResult reaches it. The size check keeps it idle unless several
        // displays were loaded.
        binding.tabDb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (displays != null && displays.size() > 1) {
                    ADVDisplay display = displays.get(tab.getPosition());
                    binding.tabGs.setGoods(display.getGoodsList(), display.getGoodsNameList());
                    binding.tabGs.setBindRes(display.getBindRes());
                    if (!TextUtils.isEmpty(display.getTemplateName())) {
                        binding.tvYear.setText(display.getTemplateName());
                        templateId = display.getTemplateId();
                        mPresenter.loadTemplates("0", display.getTemplateName());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first lookup runs only with an ID from the intent; otherwise nothing loads until
        // input is scanned or entered.
        if (!TextUtils.isEmpty(tagId)) {
            if (deviceType == 1) {
                mPresenter.loadAdvList(tagId);
            } else {
                mPresenter.loadTFTInfo(tagId);
            }
        }
    }

    @Override
    public void onScanning(PDAEditView view) {
        // Gets the widget's current text. Empty text is ignored, and unlike onScanResult the text
        // is not trimmed.
        if (TextUtils.isEmpty(view.getText())) {
            return;
        }
        mPresenter.loadTFTInfo(view.getText());
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        // The camera scanner opens only once CAMERA is granted. It reads one-dimensional barcode
        // formats, beeps, keeps the barcode image and uses ScanActivity as its capture screen; its
        // result comes back through barcodeLauncher.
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
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }
        });
    }

    @Override
    public void onTFTInfoResult(TFTInfo data) {
        if (data == null) {
            showToast(R.string.no_data, 1);
            return;
        }

        if (data.getAreaId() > 0) {
            binding.tvScan.setText(data.getAreaName());
            binding.tvScan.setTag(data.getAreaId());
        }

        binding.tabGs.setGoods(data.getGoods(), data.getGoodsNameList());
        binding.tabGs.setBindRes(data.getTftBindRes());

        if (!TextUtils.isEmpty(data.getTemplateName())) {
            binding.tvYear.setText(data.getTemplateName());

            // A null template ID leaves templateId at its current value.
            if (data.getTemplateId() != null) {
                this.templateId = data.getTemplateId();
            }

            // Device type 1 lists templates with filter "0". Otherwise a positive templateId loads
            // its document at once, and 0 or less searches "5C" templates by name, which answers
            // in templateResult.
            if (deviceType == 1) {
                mPresenter.loadTemplates("0", data.getTemplateName());
            } else {
                if (this.templateId > 0) {
                    mPresenter.loadDocument(this.templateId);
                } else {
                    mPresenter.loadTemplates("5C", data.getTemplateName());
                }
            }
        }
    }

    @Override
    public void setupComponent(AppComponent component) {
        DaggerTFTBindComponent.builder().appComponent(component).settingsModule(new SettingsModule(this)).build().inject(this);
    }

    @Override
    public void showAreaList(List<AreaViewModel> data) {
        // Exactly one area is taken at once. Any other count, including zero, opens a bottom
        // sheet, and the confirmed item fills the area view and its ID tag.
        if (data.size() == 1) {
            AreaViewModel area = data.get(0);
            binding.tvScan.setText(area.getAreaName());
            binding.tvScan.setTag(area.getId());
        } else {
            new BottomMenuSheetDialog<AreaViewModel>(this)
                    .setTitle(getString(R.string.select_area))
                    .setItems(data)
                    .setOnConfirmListener((index, item) -> {
                        binding.tvScan.setText(item.getAreaName());
                        binding.tvScan.setTag(item.getId());
                    })
                    .show();
        }
    }

    @Override
    public void templateResult(List<TemplateViewModel> data) {
        // Templates follow the same rule: exactly one is taken at once, any other count opens a
        // bottom sheet. Either way the chosen ID is stored and its document is loaded.
        if (data.size() == 1) {
            TemplateViewModel template = data.get(0);
            binding.tvYear.setText(template.getTemplateName());
            templateId = template.getId();
            mPresenter.loadDocument(template.getId());
        } else {
            new BottomMenuSheetDialog<TemplateViewModel>(this)
                    .setTitle(getString(R.string.select_template_title))
                    .setItems(data)
                    .setOnConfirmListener((index, item) -> {
                        binding.tvYear.setText(item.getTemplateName());
                        templateId = item.getId();
                        mPresenter.loadDocument(item.getId());
                    })
                    .show();
        }
    }

    /**
     * Dispatches on view ID. The template button lists all templates, with no name filter, using
     * the filter for the device type. The area button loads the list for showAreaList, and the
     * action button starts the bind with deviceType.
     */
    public void viewClick(View view) {
        if (view.getId() == R.id.cbtn_template) {
            if (deviceType == 1) {
                mPresenter.loadTemplates("0", null);
            } else {
                mPresenter.loadTemplates("5C", null);
            }
        } else if (view.getId() == R.id.selArea) {
            mPresenter.loadAreaList();
        } else if (view.getId() == R.id.action_button) {
            mPresenter.bindTft(deviceType);
        }
    }
}
