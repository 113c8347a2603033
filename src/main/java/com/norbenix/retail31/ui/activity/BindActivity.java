/*
 * Pairs tag IDs with goods and collects the pairs in a list that is then submitted for binding.
 * Values reach the tag field and the goods field in three ways: hardware scanning through
 * onScanning, the camera through onScanningClick, barcodeLauncher and onScanResult, or typed goods
 * text with an autocomplete search. The presenter checks each value and answers through
 * tagExistsResult, goodsExistsResult or searchGoodsResult, and a found value leads to addItem.
 * addItem inserts a TagItem only when both fields hold valid values and the tag is not already in
 * the list. The bind button then submits the list, either directly or after an AP is chosen when
 * setBindAP has turned that on.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import contract.TagBindView;
import app.core.AppConfig;
import app.binding.GoodsListBinding;
import app.di2.AppComponent;
import app.di2.BindComponent;
import app.inject.SearchModule;
import app.ui.base.PermissionCallback;

import com.annimon.stream.Stream;
import app.model.TagItem;
import app.common.BackgroundExecutor;
import app.util.BarcodeUtil;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.presenter.BindPresenter;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

/**
 * 绑定界面
 */
public class BindActivity extends BaseActivity<BindPresenter> implements TagBindView, ScanningListener, TitleView.TitleClickListener {

    /**
     * Intent extra read in onPermissionComplete. loadBindApConfig receives true only when this
     * extra equals 3, and a missing extra counts as 0.
     */
    public static final String KET_MENU = "open_menu";

    private GoodsListBinding binding;
    /**
     * Id of the field that opened the camera, set in onScanningClick. onScanResult treats the tag
     * field's id as a tag and any other value, including 0, as goods.
     */
    private int openCameraView = 0;

    @Inject
    public TagBindAdapter tagBindAdapter;
    @Inject
    public AutoCompleteAdapter autoCompleteAdapter;
    /**
     * While this is false, the goods field's text listener skips searching. It is set to false
     * around programmatic setText calls so that filling the field from a scan or a pick does not
     * start a new search.
     */
    private boolean isSearch = true;
    /**
     * Set by setBindAP; viewClick uses it to decide whether binding goes through the AP list
     * first.
     */
    private boolean isBindAp;

    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    /**
     * Routes a camera result by openCameraView. A tag is shown trimmed and checked by the
     * presenter, whose answer arrives in tagExistsResult. A goods code is passed through trimCode,
     * shown with searching suppressed and checked, and addItem is tried straight away.
     */
    private void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (openCameraView == R.id.pda_edit_view) {
            binding.pdaEditView.setText(result.trim());
            mPresenter.checkTagExists(result.trim());
        } else {
            isSearch = false;
            binding.goodsEditView.setText(binding.goodsEditView.trimCode(result));
            mPresenter.checkGoodsExists(binding.goodsEditView.trimCode(result));
            isSearch = true;
            openCameraView = 0;
            addItem();
            openCameraView = 0;
        }
    }

    /**
     * 添加列表元素
     */
    private void addItem() {
        // The checks run in order, and each failure returns with focus on the field to fix. They
        // are: an empty tag, then a tag rejected by BarcodeUtil (voice prompt 3, tag cleared),
        // then goods missing either its GoodsInfo or its text.
        String uuid = binding.pdaEditView.getText().trim();
        if (TextUtils.isEmpty(uuid)) {
            binding.pdaEditView.requestFocus();
            return;
        }
        if (!BarcodeUtil.isValidBarcode(uuid)) {
            VoicePlay.getInstance(this).play(3);
            binding.pdaEditView.clearText();
            binding.pdaEditView.requestFocus();
            return;
        }
        if (binding.goodsEditView.getGoodsInfo() == null || TextUtils.isEmpty(binding.goodsEditView.getText())) {
            binding.goodsEditView.requestFocus();
            return;
        }
        // Counts the listed items with the same tag id. For example, with "A1" in the list,
        // scanning "A1" again gives 1 and is refused with prompt 1, while "B2" gives 0 and is
        // added.
        long count = Stream.of(tagBindAdapter.getItems()).filter(item -> item.getTagId().equals(uuid)).count();
        if (count == 0) {
            TagItem item = new TagItem();
            GoodsInfo goodsInfo = binding.goodsEditView.getGoodsInfo();
            item.setGoodsId(goodsInfo.getId());
            item.setUpc(goodsInfo.concatUPC());
            item.setGoodsName(goodsInfo.getGoodsName());
            item.setTagId(uuid);
            // New pairs go in at position 0, so the newest is on top. Both fields are then cleared
            // and focus returns to the tag field for the next pair.
            tagBindAdapter.insertItem(0, item);
            binding.pdaEditView.clearText();
            binding.goodsEditView.clearText();
            binding.pdaEditView.requestFocus();
        } else {
            binding.pdaEditView.clearText();
            binding.pdaEditView.requestFocus();
            VoicePlay.getInstance(this).play(1);
        }
    }

    @Override
    public View bindView() {
        binding = GoodsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.pdaEditView.setOnScanningListener(this);
        binding.goodsEditView.setOnScanningListener(this);
        // Searches only once the text has at least two characters: "7" hides the suggestion list,
        // and "78" searches unless isSearch is false. With AppConfig.ean13Check set, the keyword
        // goes through trimCode first.
        binding.goodsEditView.setOnTextChangedListener(keyword -> {
            if (keyword.length() < 2) {
                binding.listView.setVisibility(View.GONE);
                return;
            }
            if (!isSearch) {
                return;
            }
            if (AppConfig.ean13Check) {
                mPresenter.searchGoods(binding.goodsEditView.trimCode(keyword.trim()));
            } else {
                mPresenter.searchGoods(keyword.trim());
            }
        });
        binding.titleView.setOnTitleClickListener(this);
        binding.secondListView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondListView.setAdapter(tagBindAdapter);
        binding.secondListView.setNestedScrollingEnabled(false);
        binding.button.setOnClickListener(this::viewClick);

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(autoCompleteAdapter);
        // Picking a suggestion fills the goods field with searching suppressed and tries addItem,
        // then empties and hides the suggestion list.
        autoCompleteAdapter.setOnItemClickListener((goodsInfo, position) -> {
            isSearch = false;
            binding.goodsEditView.setGoodsInfo(goodsInfo);
            binding.goodsEditView.setText(goodsInfo.getGoodsName());
            addItem();
            autoCompleteAdapter.clear();
            binding.listView.setVisibility(View.GONE);
            isSearch = true;
        });
        boolean bindAp = getIntent().getIntExtra(KET_MENU, 0) == 3;
        this.mPresenter.loadBindApConfig(bindAp);

        // Keeps the bind button label in step with the adapter by adding the reported number in
        // parentheses; for example, 3 gives the bind text followed by "(3)".
        tagBindAdapter.setOnNotifyDataSetChangedListener(integer ->
                binding.button.setText(TextUtils.concat(getString(R.string.bind),
                        "(", integer + ")")));
        // Focus starts on the tag field, which is also where addItem puts it back after each pair.
        binding.pdaEditView.requestFocus();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        BindComponent.newBuilder().appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void tagExistsResult(DeviceInfo tag) {
        // A null tag means none was found, so the field is cleared and a toast and prompt 4 play.
        // Otherwise the field takes the stored tag id before addItem runs.
        if (tag == null) {
            binding.pdaEditView.clearText();
            binding.pdaEditView.requestFocus();
            showToast(R.string.does_not_exist, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(4);
        } else {
            binding.pdaEditView.setText(tag.getTagId());
            addItem();
        }
    }

    /**
     * 获取商品任务执行结果
     */
    @Override
    public void goodsExistsResult(GoodsInfo goodsInfo) {
        // Null means no such goods, so the field is cleared and a toast and prompt 2 play.
        // Otherwise the found GoodsInfo is attached to the field, which addItem needs.
        if (goodsInfo == null) {
            binding.goodsEditView.clearText();
            binding.goodsEditView.requestFocus();
            showToast(R.string.invalid_goods_code, Toast.LENGTH_LONG);
            VoicePlay.getInstance(this).play(2);
        } else {
            binding.goodsEditView.setGoodsInfo(goodsInfo);
            addItem();
        }
    }

    /**
     * 载入自动补全列表
     */
    @Override
    public void searchGoodsResult(final String keyword, final List<GoodsInfo> goodsInfoList) {
        // Zero matches shows the empty notice for a while. Exactly one match is taken as chosen
        // and tried with addItem while searching is suppressed. Two or more matches fill and show
        // the suggestion list along with the keyword.
        if (goodsInfoList.size() == 0) {
            showEmptyDataView();
            binding.listView.setVisibility(View.GONE);
        } else {
            if (goodsInfoList.size() == 1) {
                isSearch = false;
                binding.goodsEditView.setText(goodsInfoList.get(0).getGoodsName());
                binding.goodsEditView.setGoodsInfo(goodsInfoList.get(0));
                addItem();
                isSearch = true;
                binding.listView.setVisibility(View.GONE);
            } else {
                binding.listView.setVisibility(View.VISIBLE);
                autoCompleteAdapter.setKeyword(keyword);
                autoCompleteAdapter.setItems(goodsInfoList);
            }
        }
    }

    /**
     * Shows the summary text and hides it again 4000 ms later through BackgroundExecutor.
     */
    private void showEmptyDataView() {
        binding.summaryText.setVisibility(View.VISIBLE);
        BackgroundExecutor.runDelayed(() -> {
            binding.summaryText.setVisibility(View.GONE);
        }, 4000);
    }

    @Override
    public void bindSuccess() {
        // Empties the collected pairs once binding has succeeded.
        tagBindAdapter.clear();
        showToast(R.string.alert_save_completed, Toast.LENGTH_SHORT);
    }

    public void viewClick(View v) {
        // Acts only for the goods_button id and only when the list has pairs. With isBindAp set,
        // the AP list is loaded first; otherwise bindTag gets an empty AP id.
        if (v.getId() == R.id.goods_button) {
            if (tagBindAdapter.getItemCount() == 0) {
                return;
            }
            if (isBindAp) {
                mPresenter.loadApList();
            } else {
                mPresenter.bindTag("");
            }
        }
    }

    @Override
    public void setBindAP(boolean isBindAp) {
        this.isBindAp = isBindAp;
    }

    @Override
    public void showAPList(List<APEntity> items) {
        // A null or empty list shows a toast. A single AP is bound without asking, and when there
        // are several, a bottom sheet offers them and the confirmed one's apid is used.
        if (items != null && items.size() > 0) {
            if (items.size() == 1) {
                mPresenter.bindTag(items.get(0).getApid());
            } else {
                new BottomMenuSheetDialog<APEntity>(this).setTitle(getString(R.string.bl))
                        .setOnConfirmListener((position, info) -> mPresenter.bindTag(info.getApid()))
                        .setItems(items)
                        .show();
            }
        } else {
            showToast(R.string.ap_not_found, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // Checks the goods field's current text again as typed, without trimCode.
        mPresenter.checkGoodsExists(binding.goodsEditView.getText());
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        // Stored before the permission request so that onScanResult can route the later camera
        // result.
        this.openCameraView = view.getId();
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

    @Override
    public void onScanning(PDAEditView view) {
        // Called for the field that finished a scan. Empty text is ignored, and the field's id
        // chooses between the tag check and the goods check.
        if (TextUtils.isEmpty(view.getText())) {
            return;
        }
        if (view.getId() == R.id.pda_edit_view) {
            mPresenter.checkTagExists(view.getText());
        } else if (view.getId() == R.id.goods_edit_view) {
            mPresenter.checkGoodsExists(view.getText());
        }
    }

}
