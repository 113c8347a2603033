/*
 * Lets the user link a tag to a list of goods codes. The tag ID comes from pdaEditView, by
 * hardware scan, camera or typing, and the presenter checks it. Its stored goods codes and
 * template come back through tagExistsResult. Goods reach goodsEditView by typed search, by scan
 * or from the camera, and addItem writes each confirmed item into templateLayout. The presenter
 * reads the tag ID, template name and goods list back through getTagId, getTemplate and
 * getGoodsList. The flags isSearch and openCameraView are shared by the listeners: one gates
 * searching, the other routes camera results.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ConstraintScreenBinding;
import app.core.AppConfig;
import app.di2.AppComponent;
import app.di2.GroupBindComponent;
import app.inject.AutoCompleteModule;
import app.ui.base.PermissionCallback;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import contract.TagTemplateView;

import app.common.BackgroundExecutor;
import app.util.BarcodeUtil;

import java.util.List;

public class GroupBindActivity extends BaseActivity<GroupBindPresenter>
        implements TagTemplateView, ScanningListener, TitleView.TitleClickListener {

    private ConstraintScreenBinding binding;

    /**
     * ID of the PDAEditView whose camera button was tapped. onScanResult routes the scanned code
     * by it and resets it to 0 afterwards.
     */
    private int openCameraView = 0;

    public AutoCompleteAdapter autoCompleteAdapter;

    /**
     * While false, the goods text-change listener does not search. Code that writes text into
     * goodsEditView itself sets it false first and true again afterwards.
     */
    private boolean isSearch = true;

    /**
     * Set by the presenter through setBindAP. It decides whether the action button loads the AP
     * list before binding or binds straight away.
     */
    private boolean isBindAp;

    private final ActivityResultLauncher<ScanOptions> barcodeLauncher;

    public GroupBindActivity() {
        // registerForActivityResult has to run before the activity is started, so it is called in
        // the constructor. A cancelled scan yields null contents, which are dropped here.
        barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() != null) {
                onScanResult(result.getContents());
            }
        });
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds this screen's component from the app component and an AutoCompleteModule for this
        // activity, then injects mPresenter and autoCompleteAdapter.
        GroupBindComponent.newBuilder()
                .appComponent(appComponent)
                .autoCompleteModule(new AutoCompleteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String[] getPermission() {
        // No permissions are needed at start. The camera permission is requested only when a scan
        // button is tapped.
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ConstraintScreenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        // Both edit views report scans to onScanning, which tells them apart by view ID.
        binding.pdaEditView.setOnScanningListener(this);
        binding.goodsEditView.setOnScanningListener(this);
        binding.titleView.setOnTitleClickListener(this);
        binding.actionButton.setOnClickListener(this::viewClick);
        binding.countText.setOnClickListener(this::viewClick);
        //输入商品条码时搜索商品
        binding.goodsEditView.setOnTextChangedListener(inputs -> {
            // Input shorter than two characters hides the suggestion list and starts no search.
            if (inputs.length() < 2) {
                binding.recyclerView.setVisibility(View.GONE);
                return;
            }

            if (!isSearch) {
                return;
            }

            String keyword;
            // With ean13Check on, the input is passed through goodsEditView.trimCode before
            // searching. Otherwise the trimmed text is searched as it is.
            if (AppConfig.ean13Check) {
                keyword = binding.goodsEditView.trimCode(inputs.trim());
                mPresenter.searchGoods(keyword);
            } else {
                mPresenter.searchGoods(inputs.trim());
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(autoCompleteAdapter);
        autoCompleteAdapter.setOnItemClickListener((data, position) -> {
            // isSearch is dropped while the chosen item is written into goodsEditView, so the
            // text-change listener does not start a new search for the name it just set.
            isSearch = false;
            binding.goodsEditView.setGoodsInfo(data);
            binding.goodsEditView.setText(data.getGoodsName());
            addItem();
            autoCompleteAdapter.clear();
            binding.recyclerView.setVisibility(View.GONE);
            isSearch = true;
        });

        // Focus starts on the tag ID field.
        binding.pdaEditView.requestFocus();
    }

    /**
     * 扫描回调
     */
    @Override
    public void onScanning(PDAEditView editView) {
        // templateInput scans are checked as tag IDs and inputView scans as goods codes. Scans
        // from any other view ID are ignored.
        if (editView.getId() == R.id.templateInput) {
            mPresenter.checkTagExists(editView.getText());

        } else if (editView.getId() == R.id.inputView) {
            mPresenter.checkGoodsExists(editView.getText());

        }
    }

    @Override
    public void onScanningClick(PDAEditView editView) {
        // Stores the requesting field first so the result can be routed later. The scanner opens
        // only after the CAMERA permission is granted.
        openCameraView = editView.getId();
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                // Only 1D barcode formats are accepted. The scan uses camera 0 with a beep and
                // locked orientation, and ScanActivity serves as the capture screen.
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.hint_scanning));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setOrientationLocked(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }

            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_denied, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The right title button re-checks the current goods text, as a goods scan would.
        mPresenter.checkGoodsExists(binding.goodsEditView.getText());
    }

    /**
     * 加载商品信息回调
     *
     * @param goodsInfo 商品信息
     */
    @Override
    public void goodsExistsResult(GoodsInfo goodsInfo) {
        // Null means the goods code was not found. The field is cleared and refocused, a toast is
        // shown and voice prompt 2 is played.
        if (null == goodsInfo) {
            binding.goodsEditView.clearText();
            binding.goodsEditView.requestFocus();
            showToast(R.string.hint_noGoods, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(2);
            return;
        }

        // The found goods is attached to the edit view, then addItem copies it into the template.
        binding.goodsEditView.setGoodsInfo(goodsInfo);
        addItem();
    }

    @Override
    public void showDocument(TemplateDocument page) {
        binding.templateLayout.setTemplateDocument(page);
    }

    @Override
    public void bindSuccess() {
        // After a successful bind, the bound goods in templateLayout are reset by passing null.
        binding.templateLayout.setBindGoods(null);
        showToast(R.string.hint_bindSuccess, Toast.LENGTH_SHORT);
    }

    @Override
    public void searchGoodsResult(String keyword, List<GoodsInfo> data) {
        // data must not be null. With no results, the status text is shown briefly. With one
        // result, it is filled in and added directly. With several, the list is shown and the
        // adapter gets the keyword.
        if (data.size() == 0) {
            showEmptyDataView();
            binding.recyclerView.setVisibility(View.GONE);

        } else if (data.size() == 1) {//直接填充查询结果
            isSearch = false;
            binding.goodsEditView.setGoodsInfo(data.get(0));
            addItem();
            isSearch = true;

        } else {//显示查询结果列表
            binding.recyclerView.setVisibility(View.VISIBLE);
            autoCompleteAdapter.setKeyword(keyword);
            autoCompleteAdapter.setData(data);
        }
    }

    @Override
    public void queryTemplateResult(List<TemplateViewModel> list) {
        // A single template is picked automatically. Otherwise the user picks one from a bottom
        // sheet. Either way its name goes into countText, which getTemplate returns later, and its
        // document is loaded.
        if (list.size() == 1) {
            TemplateViewModel model = list.get(0);
            binding.countText.setText(model.getTemplateName());
            mPresenter.loadDocument(model.getId());
            return;
        }

        new BottomMenuSheetDialog<TemplateViewModel>(this)
                .setTitle(getString(R.string.please_select_template))
                .setItems(list)
                .setOnConfirmListener((position, data) -> {
                    binding.countText.setText(data.getTemplateName());
                    mPresenter.loadDocument(data.getId());
                }).show();
    }

    public void viewClick(View view) {
        // The template button needs a non-empty tag ID that BarcodeUtil accepts. An empty ID shows
        // a toast. An invalid one shows a toast and plays voice 3. Templates are then queried with
        // a null template name.
        if (view.getId() == R.id.cbtn_template) {
            if (TextUtils.isEmpty(binding.pdaEditView.getText())) {
                showToast(R.string.hint_inputTagId, Toast.LENGTH_LONG);
                return;
            }
            if (!BarcodeUtil.isValid(binding.pdaEditView.getText().toString())) {
                showToast(R.string.invalid_barcode, Toast.LENGTH_LONG);
                VoicePlay.getInstance(this).play(3);
                return;
            }

            mPresenter.queryTemplates(binding.pdaEditView.getText().toString(), null);

        } else if (view.getId() == R.id.action_button) {
            if (isBindAp) {
                mPresenter.loadApList();
            } else {
                mPresenter.bindGoods(null);
            }
        }
    }

    @Override
    public void setBindAP(boolean bindAP) {
        this.isBindAp = bindAP;
    }

    @Override
    public void showAPList(List<APEntity> list) {
        // A null or empty AP list shows a toast. With one AP it binds straight away, and with
        // several it binds with the apid picked in the dialog.
        if (list == null || list.size() <= 0) {
            showToast(R.string.nodata_ap, Toast.LENGTH_LONG);
            return;
        }

        if (list.size() == 1) {
            mPresenter.bindGoods(list.get(0).getApid());
            return;
        }

        new BottomMenuSheetDialog<APEntity>(this)
                .setTitle(getString(R.string.please_select_ap))
                .setOnConfirmListener((index, data) -> {
                    mPresenter.bindGoods(data.getApid());
                }).setItems(list).show();
    }

    /**
     * Adds an item only when goodsEditView holds both a GoodsInfo and non-empty text. Otherwise it
     * just moves focus there, which is what happens when it is called from paths that set no
     * goods, such as tagExistsResult. On success it writes the goods ID and name into
     * templateLayout and clears the field for the next entry.
     */
    private void addItem() {
        if (binding.goodsEditView.getGoodsInfo() == null || TextUtils.isEmpty(binding.goodsEditView.getText())) {
            binding.goodsEditView.requestFocus();
            return;
        }
        GoodsInfo goods = binding.goodsEditView.getGoodsInfo();

        binding.templateLayout.bindContent(goods.getId(), goods.getGoodsName());
        binding.goodsEditView.clearText();
        binding.goodsEditView.requestFocus();
    }

    @Override
    public void tagExistsResult(TagViewModel tagViewModel) {
        // Null means the tag was not found. The tag field is cleared and refocused, a toast is
        // shown and voice prompt 4 is played.
        if (tagViewModel == null) {
            binding.pdaEditView.clearText();
            binding.pdaEditView.requestFocus();
            showToast(R.string.hint_noTagId, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(4);
            return;
        }

        binding.pdaEditView.setText(tagViewModel.getId());
        // Goods already bound to the tag are stored comma-separated and preloaded into
        // templateLayout. For example, "A1,B2" becomes two entries.
        if (!TextUtils.isEmpty(tagViewModel.getGoodsCodeList())) {
            binding.templateLayout.setBindGoods(tagViewModel.getGoodsCodeList().split(","));
        }

        // Templates are queried only when the tag has a template, and that template is passed
        // along.
        if (!TextUtils.isEmpty(tagViewModel.getTemplate())) {
            mPresenter.queryTemplates(tagViewModel.getId(), tagViewModel.getTemplate());
        }

        addItem();
    }

    @Override
    public String getTagId() {
        return binding.pdaEditView.getText().toString().trim();
    }

    @Override
    public String getTemplate() {
        // An empty countText gives null, meaning no template has been chosen.
        if (TextUtils.isEmpty(binding.countText.getText())) {
            return null;
        }
        return binding.countText.getText().toString();
    }

    @Override
    public List<String> getGoodsList() {
        List<String> bindGoodsCodeList = binding.templateLayout.getBindGoods();
        // Any empty entry cancels the bind: a toast with the list size is shown and null is
        // returned. For example, three slots with one blank give a toast with 3 and return null.
        long count = Stream.of(bindGoodsCodeList).filter(TextUtils::isEmpty).count();
        if (count > 0) {
            showToast(String.format(getString(R.string.err_contain_empty), bindGoodsCodeList.size()), Toast.LENGTH_LONG);
            return null;
        }

        return bindGoodsCodeList;
    }

    private void showEmptyDataView() {
        binding.statusText.setVisibility(View.VISIBLE);
        // The status text is hidden again 4000 ms later through BackgroundExecutor.
        BackgroundExecutor.execute(() -> {
            binding.statusText.setVisibility(View.GONE);
        }, 4000);
    }

    private void onScanResult(String contents) {
        // An empty scan result is ignored; null was already filtered out by the launcher callback.
        if (TextUtils.isEmpty(contents)) {
            return;
        }

        // A tag ID is only written to pdaEditView when BarcodeUtil accepts it. An invalid code plays
        // voice 3 and stops.
        if (openCameraView == R.id.templateInput) {//价签ID
            String baseCode = contents.trim().trim();
            if (!BarcodeUtil.isValid(baseCode)) {
                VoicePlay.getInstance(GroupBindActivity.this).play(3);
                Toast.makeText(GroupBindActivity.this, getString(R.string.invalid_barcode), Toast.LENGTH_SHORT).show();
                return;
            }

            binding.pdaEditView.setText(baseCode);

        } else if (openCameraView == R.id.inputView) {//商品条码
            // Writing the code with isSearch false skips the text search. The lookup result
            // arrives later in goodsExistsResult.
            isSearch = false;
            binding.goodsEditView.setText(contents.trim().trim());
            mPresenter.checkGoodsExists(contents.trim().trim());

            isSearch = true;
        }

        // addItem runs after either branch. openCameraView is then reset to 0 so a later result is
        // not sent to the earlier field.
        addItem();
        openCameraView = 0;
    }

}
