/*
 * Lists tags page by page with two filters: an id typed or scanned into the search field, and a
 * tag type chosen from a row of type chips. The presenter reads these filters through getTagId and
 * getTagType, and it reports a stock count through onShowTagStock. Searching, scanning, refreshing
 * and picking a type each call loadPage(1), while reaching the end of the list calls loadNextPage.
 * Tapping a tag opens GoodsActivity only when the tag carries a single goods code.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RefreshListBinding;
import app.data.TagTypeNames;
import app.di2.AppComponent;
import app.di2.QueryTagComponent;
import app.inject.QueryTagModule;
import app.model.TagTypeItem;
import app.ui.base.PermissionCallback;

import com.annimon.stream.Stream;

import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import contract.TagStockView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.ArrayList;
import java.util.List;
import com.norbenix.retail31.R;

public class QueryTagActivity extends BaseActivity<QueryTagPresenter>
        implements TagStockView, ScanningListener {

    public QueryTagAdapter queryTagAdapter;

    public TagTypeAdapter tagTypeAdapter;

    private RefreshListBinding binding;

    /**
     * Null until a chip is tapped. Tapping a chip stores that chip's type, which is the empty
     * string for the first chip.
     */
    private String tagType;

    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    @Override
    public View bindView() {
        binding = RefreshListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        binding.loadMoreList.setLayoutManager(new LinearLayoutManager(this));
        binding.loadMoreList.setAdapter(queryTagAdapter);
        binding.pdaEditView.setOnScanningListener(this);
        binding.loadMoreList.setOnLoadMoreListener(() -> {
            mPresenter.loadNextPage();
        });
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        binding.recyclerView.setAdapter(tagTypeAdapter);
        List<TagTypeItem> items = new ArrayList<>();
        // The first chip is pre-checked and built with an empty type string. One chip is then
        // added for each type from TagTypeNames.
        items.add(new TagTypeItem(getString(R.string.all), true, ""));
        Stream.of(TagTypeNames.getInstance().getTypes()).forEach(
                item -> items.add(new TagTypeItem(item.getName(), false, item.getType())));
        tagTypeAdapter.setItems(items);
        // Keeps a single selection: all chips are unchecked, the tapped one is checked, and every
        // row is redrawn because the previously checked chip may be anywhere in the list.
        tagTypeAdapter.setOnItemClickListener((item, position) -> {
            tagType = item.getType();
            tagTypeAdapter.uncheckAll();
            item.setChecked(true);
            tagTypeAdapter.notifyItemRangeChanged(0, tagTypeAdapter.getItemCount());
            mPresenter.loadPage(1);
        });
        // Returning true consumes the search action and reloads page 1. Other actions return false
        // and keep their default handling.
        binding.pdaEditView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.loadPage(1);
                return true;
            }
            return false;
        });
        queryTagAdapter.setOnItemClickListener((item, position) -> {
            // Rows with no goods code, or with a comma-separated list such as "A1,B2", are not
            // opened. Only a single code is passed to GoodsActivity.
            if (TextUtils.isEmpty(item.getGoodsCodeList()) || item.getGoodsCodeList().indexOf(',') != -1) {
                return;
            }
            Intent intent = new Intent(this, GoodsActivity.class);
            intent.putExtra("Task_id", item.getTaskId());
            intent.putExtra("KEY_GOODS_ID", item.getGoodsCodeList());
            startActivity(intent);
        });
        mPresenter.loadPage(1);
        // Focus is placed on the search field, so input lands there without a tap.
        binding.pdaEditView.requestFocus();
    }

    @Override
    public String getTagId() {
        // Returned as the view gives it, with no trimming here.
        return binding.pdaEditView.getText();
    }

    @Override
    public String getTagType() {
        return tagType;
    }

    /**
     * Loading shows only as the pull-to-refresh spinner; the base class indicator is not called
     * here.
     */
    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        QueryTagComponent.builder()
                .appComponent(appComponent)
                .module(new QueryTagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onScanning(PDAEditView view) {
        mPresenter.loadPage(1);
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        // Camera permission is asked for only on tap. A denial gives a long toast, and a grant
        // opens ScanActivity for one-dimensional barcodes on camera 0.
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

    private void onScanResult(String value) {
        // Empty scans are ignored. Otherwise the trimmed value fills the search field first, so
        // that the page 1 load reads it through getTagId.
        if (TextUtils.isEmpty(value)) return;
        binding.pdaEditView.setText(value.trim());
        mPresenter.loadPage(1);
    }

    @Override
    public void onShowTagStock(int tagStock) {
        // tag_stock is used as a format string with the integer count, for example 12.
        binding.textView.setText(String.format(getString(R.string.tag_stock), tagStock));
    }
}
