package com.norbenix.retail32.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.TFTBind2Presenter;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

import app.binding.ScreenTftBind2Binding;
import app.binding.ScreenTftBind2GoodsBinding;
import app.core.AppConfig;
import app.di.TFTBindComponent;
import app.di.modules.ZoneHolder;
import app.di2.AppComponent;
import app.ui.base.PermissionCallback;

import mvp.contract.tft.TftBindView;
import picker.AdvPickerDialog;

/**
 * Binds a TFT (DeviceType 0) or ADV display (DeviceType 1) to an area, goods and, when the server
 * asks for one, a template. The device is scanned or typed: a TFT id is looked up directly, an ADV
 * entry is searched and one display of the results is picked. Goods are searched in the local
 * table and listed in slot order; submitting sends them with the chosen area.
 */
public class TFTBindActivity extends BaseActivity<TFTBind2Presenter> implements TftBindView, ScanningListener {
    public static final String KEY_DEVICE_TYPE = "DeviceType";

    private ScreenTftBind2Binding binding;
    private AutoCompleteAdapter autoCompleteAdapter;

    private int deviceType;
    /**
     * The device the form belongs to, set only once the server has confirmed it. For ADV it is the
     * mac with the display index in front, as the presenter expects.
     */
    private String tagId;
    /**
     * The device being looked up and the text that shows it once confirmed.
     */
    private String pendingTagId;
    private String pendingLabel;
    /**
     * 0 until the device reports its template or one is picked from the server's list.
     */
    private int templateId;
    /**
     * The field that opened the camera, which receives the scanned code.
     */
    private PDAEditView scanTarget;

    /**
     * A null result, such as a cancelled scan, is ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            onScanResult(result.getContents());
        }
    });

    @Override
    public void setupComponent(AppComponent appComponent) {
        TFTBindComponent.builder()
                .appComponent(appComponent)
                .module(new ZoneHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ScreenTftBind2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        // Without the extra the type follows the shop's system, by the rule LCDESLFragment
        // applies to the config screen: pageCount 2 means TFT, anything else ADV.
        deviceType = getIntent().getIntExtra(KEY_DEVICE_TYPE, AppConfig.pageCount == 2 ? 0 : 1);

        binding.deviceInput.setHint(getString(deviceType == 1 ? R.string.screens_hint_adv : R.string.screens_hint_device));
        binding.goodsInput.setHint(getString(R.string.screens_hint_goods));
        binding.deviceInput.setOnScanningListener(this);
        binding.goodsInput.setOnScanningListener(this);
        binding.deviceInput.requestFocus();

        autoCompleteAdapter = new AutoCompleteAdapter(this);
        binding.goodsSuggestions.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsSuggestions.setAdapter(autoCompleteAdapter);
        autoCompleteAdapter.setOnItemClickListener((item, index) -> addGoods(item));

        binding.areaText.setOnClickListener(this::viewClick);
        binding.submitButton.setOnClickListener(this::viewClick);
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.bind2_area) {
            mPresenter.loadAreas();
        } else if (view.getId() == R.id.bind2_submit) {
            if (TextUtils.isEmpty(tagId)) {
                showToast(R.string.screens_device_first, 1);
                return;
            }
            mPresenter.bindTemplate(templateId);
        }
    }

    private void onScanResult(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String code = data.trim();
        if (scanTarget == binding.goodsInput) {
            binding.goodsInput.setText(code);
            mPresenter.searchGoods(code);
        } else {
            binding.deviceInput.setText(code);
            queryDevice(code);
        }
    }

    /**
     * A new lookup drops the confirmed device until the server answers. TFT ids are looked up as
     * typed; ADV input is a search whose results showADV offers.
     */
    private void queryDevice(String code) {
        tagId = null;
        binding.deviceText.setText(null);
        if (deviceType == 1) {
            mPresenter.loadAdvList(code);
        } else {
            pendingTagId = code;
            pendingLabel = code;
            mPresenter.loadTftInfo(code);
        }
    }

    @Override
    public void onScanning(PDAEditView view) {
        // Empty input from the keyboard or the PDA scanner is ignored.
        if (TextUtils.isEmpty(view.getText())) {
            return;
        }
        if (view == binding.goodsInput) {
            mPresenter.searchGoods(view.getText());
        } else {
            queryDevice(view.getText());
        }
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        scanTarget = view;
        // Camera permission is requested before the scanner opens; a denial only shows a toast.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_camera, Toast.LENGTH_LONG);
            }

            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.scan_prompt));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }
        });
    }

    //region TftBindView
    @Override
    public String getTagId() {
        return tagId;
    }

    @Override
    public int getDeviceType() {
        return deviceType;
    }

    @Override
    public int getAreaId() {
        // The label's tag carries the area id, and 0 means no area has been chosen.
        if (binding.areaText.getTag() == null) {
            return 0;
        }
        return Integer.parseInt(binding.areaText.getTag().toString());
    }

    /**
     * The goods ids in the order of the rows, which is the slot order; empty when no goods are
     * listed.
     */
    @Override
    public String[] getGoods() {
        int count = binding.goodsPanel.getChildCount();
        String[] goods = new String[count];
        for (int i = 0; i < count; i++) {
            goods[i] = binding.goodsPanel.getChildAt(i).getTag().toString();
        }
        return goods;
    }

    @Override
    public void showADV(List<ADVViewModel> advs) {
        // One display is taken at once; several are offered in the picker. Each entry's mac
        // already carries its display index.
        if (advs.isEmpty()) {
            showToast(R.string.screens_device_not_found, 1);
        } else if (advs.size() == 1) {
            selectAdv(advs.get(0));
        } else {
            new AdvPickerDialog().setDevices(advs)
                    .setOnSelectedListener(this::selectAdv)
                    .show(getSupportFragmentManager(), "searchAdv");
        }
    }

    private void selectAdv(ADVViewModel adv) {
        pendingTagId = adv.getMac();
        // The label shows the mac without its display index.
        String mac = adv.getMac().substring(1);
        pendingLabel = TextUtils.isEmpty(adv.getName()) ? mac : adv.getName() + " (" + mac + ")";
        mPresenter.loadTftInfo(adv.getMac());
    }

    @Override
    public void onTFTInfoResult(TFTInfo tftInfo) {
        if (tftInfo == null) {
            tagId = null;
            binding.deviceText.setText(null);
            showToast(R.string.screens_device_not_found, 1);
            return;
        }
        tagId = pendingTagId;
        binding.deviceText.setText(pendingLabel);

        // The device's own area is shown when it has one; otherwise the current choice stays.
        if (tftInfo.getAreaId() > 0) {
            setArea(tftInfo.getAreaId(), tftInfo.getAreaName());
        }
        setGoods(tftInfo.getGoods(), tftInfo.getGoodsNameList());

        // Only TFT info carries a template; ADV displays start without one.
        if (!TextUtils.isEmpty(tftInfo.getTemplateName()) && tftInfo.getTemplateId() != null) {
            binding.templateText.setText(tftInfo.getTemplateName());
            templateId = tftInfo.getTemplateId();
        } else {
            binding.templateText.setText(null);
            templateId = 0;
        }
    }

    @Override
    public void showAreaList(List<AreaViewModel> areas) {
        // A single area is applied without asking; otherwise the names are offered in a sheet.
        if (areas.size() == 1) {
            setArea(areas.get(0).getId(), areas.get(0).getAreaName());
        } else {
            new BottomMenuSheetDialog<String>(this)
                    .setTitle(getString(R.string.screens_select_area))
                    .setItems(Stream.of(areas).map(AreaViewModel::getAreaName).toList())
                    .setOnConfirmListener((index, name) -> setArea(areas.get(index).getId(), name))
                    .show();
        }
    }

    /**
     * The server answered that the binding needs a template and offers these. The chosen one is
     * kept and the binding is sent again with it.
     */
    @Override
    public void selectTemplateList(List<TemplateViewModel> templates) {
        if (templates.size() == 1) {
            selectTemplate(templates.get(0));
        } else {
            new BottomMenuSheetDialog<String>(this)
                    .setTitle(getString(R.string.select_template))
                    .setItems(Stream.of(templates).map(TemplateViewModel::getTemplateName).toList())
                    .setOnConfirmListener((index, name) -> selectTemplate(templates.get(index)))
                    .show();
        }
    }

    private void selectTemplate(TemplateViewModel template) {
        binding.templateText.setText(template.getTemplateName());
        templateId = template.getId();
        mPresenter.bindTemplate(templateId);
    }

    @Override
    public void searchGoodsResult(String keyword, List<GoodsInfo> goodsInfoList) {
        // A single match is added at once; several are offered as suggestions.
        if (goodsInfoList.isEmpty()) {
            binding.goodsSuggestions.setVisibility(View.GONE);
            showToast(R.string.hint_noGoods, 1);
        } else if (goodsInfoList.size() == 1) {
            addGoods(goodsInfoList.get(0));
        } else {
            autoCompleteAdapter.setKeyword(keyword);
            autoCompleteAdapter.setData(goodsInfoList);
            binding.goodsSuggestions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The success toast comes from the presenter. The form is emptied for the next device; the
     * area stays, as the next device is usually in the same one.
     */
    @Override
    public void onBindSuccess() {
        setResult(Activity.RESULT_OK);
        tagId = null;
        binding.deviceInput.clearText();
        binding.deviceText.setText(null);
        binding.templateText.setText(null);
        templateId = 0;
        binding.goodsPanel.removeAllViews();
        binding.deviceInput.requestFocus();
    }
    //endregion

    private void setArea(int areaId, String areaName) {
        binding.areaText.setText(areaName);
        binding.areaText.setTag(areaId);
    }

    private void addGoods(GoodsInfo goods) {
        addGoodsRow(goods.getId(), goods.getGoodsName());
        autoCompleteAdapter.clear();
        binding.goodsSuggestions.setVisibility(View.GONE);
        binding.goodsInput.clearText();
    }

    /**
     * Replaces the rows with the device's goods. Names are matched by position; a missing name
     * shows the id.
     */
    private void setGoods(String[] goodsIds, String[] goodsNames) {
        binding.goodsPanel.removeAllViews();
        if (goodsIds == null) {
            return;
        }
        for (int i = 0; i < goodsIds.length; i++) {
            addGoodsRow(goodsIds[i], goodsNames != null && i < goodsNames.length ? goodsNames[i] : null);
        }
    }

    /**
     * The row's tag holds the goods id that getGoods reads back. The same goods may fill several
     * slots.
     */
    private void addGoodsRow(String goodsId, String goodsName) {
        ScreenTftBind2GoodsBinding row = ScreenTftBind2GoodsBinding.inflate(getLayoutInflater(), binding.goodsPanel, false);
        row.nameText.setText(TextUtils.isEmpty(goodsName) ? goodsId : goodsName);
        row.getRoot().setTag(goodsId);
        row.removeButton.setOnClickListener(v -> binding.goodsPanel.removeView(row.getRoot()));
        binding.goodsPanel.addView(row.getRoot());
    }
}
