/*
 * Lets a user find a goods item by typing, scanning with the PDA field or scanning with the
 * camera, then shows and edits the image and video resources bound to that item. Every search path
 * ends in the presenter's searchGoods, whose matches come back through searchGoodsResult. A single
 * chosen match goes to switchGoods, which swaps to the resource view and asks the presenter for
 * the item's bound resources; these arrive in onShowRes. Binding a newly picked resource takes two
 * steps: selectedResource stores the pick and asks the presenter to bind it, and onBindSucc adds
 * the stored pick once its bind id returns.
 */
package com.norbenix.retail32.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.BindRes;
import com.norbenix.retail32.mvp.presenter.GoodsResourcesPresenter;

import app.binding.ImageButtonBinding;
import app.binding.MainScreenBinding;
import app.di2.AppComponent;
import app.core.AppConfig;
import app.di.GoodsResourcesComponent;
import app.di.modules.AutoCompleteModule;
import app.ui.base.PermissionCallback;

import resource.ResourceSelectContract;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

import mvp.contract.tft.BindView;

public class GoodsResourcesActivity extends BaseActivity<GoodsResourcesPresenter> implements BindView, TitleView.TitleClickListener, ScanningListener {
    /**
     * Public so the members injector can assign it directly; onPermissionComplete attaches it to
     * the list, so injection has to happen before then.
     */
    public AutoCompleteAdapter autoCompleteAdapter;
    private MainScreenBinding binding;

    /**
     * Counts of type-1 and type-0 resource views added since the panels were last rebuilt;
     * updateViewState hides the matching add button once videoIndex reaches 2 or imageIndex
     * reaches 4.
     */
    private int videoIndex = 0, imageIndex = 0;

    /**
     * True while the resource scroll view is showing instead of the search panel; onLeftClick
     * reads it to step back one level before it finishes the activity.
     */
    private boolean resShow;
    /**
     * Resource the user picked that is still waiting for its bind id from the presenter;
     * onBindSucc consumes it and then resets it to null.
     */
    private ResourceViewModel resourceViewModel;

    /**
     * The launcher input is the resource type to pick; a null result starts no bind.
     */
    private final ActivityResultLauncher<Integer> resourceLauncher = registerForActivityResult(new ResourceSelectContract(), model -> {
        if (model != null) {
            selectedResource(model);
        }
    });

    /**
     * A null result.getContents() leaves the current search untouched; otherwise the scanned text goes
     * through the same search as typed input.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            mPresenter.searchGoods(result.getContents());
        }
    });

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        GoodsResourcesComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new AutoCompleteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View bindView() {
        binding = MainScreenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.titleView.setOnTitleClickListener(this);

        binding.topCornerLayout.setOnClickListener(this::viewClick);
        binding.bottomCornerLayout.setOnClickListener(this::viewClick);

        binding.pdaEditView.setOnScanningListener(this);

        // Start on the search panel with the resource view hidden.
        showFragment(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(autoCompleteAdapter);

        // Choosing a suggestion opens that item, then empties and hides the suggestion list and
        // hides the soft keyboard.
        autoCompleteAdapter.setOnItemClickListener((item, index) -> {
            switchGoods(item);
            autoCompleteAdapter.clear();
            binding.recyclerView.setVisibility(View.GONE);
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(GoodsResourcesActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        });

        // Every text change runs a search, so suggestions follow what is typed.
        binding.pdaEditView.setOnTextChangedListener(s -> mPresenter.searchGoods(s));
    }

    @Override
    public void onLeftClick(View view) {
        if (resShow) {
            showFragment(false);
        } else {
            finish();
        }
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onScanning(PDAEditView view) {
        mPresenter.searchGoods(view.getText());
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        // Camera permission is requested each time the scan button is pressed; on denial only a
        // toast is shown and no scan starts.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_camera, Toast.LENGTH_LONG);
            }

            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                // Only one-dimensional barcode formats are accepted, read with camera 0 through
                // ScanActivity; the result is delivered to barcodeLauncher.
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

    @Override
    public void onShowRes(List<BindRes> bindResList) {
        // Counters and both panels are reset before rebuilding, so the counts and views reflect
        // only this list; entries whose resource view is null are skipped and not counted.
        videoIndex = 0;
        imageIndex = 0;
        removeResViews(binding.thirdPanel);
        removeResViews(binding.firstPanel);

        for (BindRes bindRes : bindResList) {
            ResourceViewModel viewModel = bindRes.getResourceView();
            if (viewModel != null) {
                addGoodsResView(viewModel, bindRes.getId());
            }
        }
        updateViewState();
    }

    @Override
    public void searchGoodsResult(String keyword, List<GoodsInfo> list) {
        // No match hides the suggestions; exactly one match opens that item at once; two or more
        // show the suggestion list, with the keyword passed to the adapter.
        if (list.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
        } else if (list.size() == 1) {
            switchGoods(list.get(0));
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            autoCompleteAdapter.setKeyword(keyword);
            autoCompleteAdapter.setData(list);
        }
    }

    @Override
    public void onBindSucc(Integer bindId) {
        // Returns without change when no pick is waiting, so a success with no pending pick adds
        // nothing; the pick is cleared afterwards so the same resource is added only once.
        if (resourceViewModel == null) {
            return;
        }
        addGoodsResView(resourceViewModel, bindId);
        updateViewState();
        resourceViewModel = null;
    }

    /**
     * Shared click handler for the two add buttons and for each resource's remove button; a remove
     * button carries its bind id as its tag, set in addGoodsResView, and one without a tag does
     * nothing.
     */
    private void viewClick(View view) {
        // Resource type 0 picks images, 1 picks videos.
        if (view.getId() == R.id.top_corner_layout) {
            resourceLauncher.launch(0);
        } else if (view.getId() == R.id.bottom_corner_layout) {
            resourceLauncher.launch(1);
        } else if (view.getId() == R.id.imageButton2) {
            if (view.getTag() != null) {
                // The tag holds an Integer, so toString followed by Integer.valueOf recovers the
                // same bind id.
                int bindId = Integer.valueOf(view.getTag().toString());
                mPresenter.unbindGoods(bindId);
            }
        }
    }

    /**
     * true shows the resource scroll view and hides the search panel, false does the reverse;
     * either way the state is recorded in resShow.
     */
    private void showFragment(Boolean resEditShow) {
        this.resShow = resEditShow;
        if (resEditShow) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.secondPanel.setVisibility(View.GONE);
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.secondPanel.setVisibility(View.VISIBLE);
        }
    }

    private void selectedResource(ResourceViewModel resourceViewModel) {
        this.resourceViewModel = resourceViewModel;
        mPresenter.bindGoods(resourceViewModel.getId(), resourceViewModel.getResType());
    }

    /**
     * Opens the given item: shows the resource view, asks the presenter for its bound resources,
     * fills in the name and sku text, and loads a preview image.
     */
    private void switchGoods(GoodsInfo item) {
        showFragment(true);
        mPresenter.loadBoundResources(item.getId());
        binding.centerText.setText(item.getGoodsName());
        binding.bottomText.setText(TextUtils.concat("sku:", item.getGoodsCode()));
        // The preview URL is the base URL plus a template preview path, with the shop code and
        // goods id as query values; for goods id 42 it ends in &goodsId=42. The logo shows while
        // loading and img_placeholder on failure.
        Glide.with(binding.getRoot().getContext())
                .load(TextUtils.concat(AppConfig.baseUrl, "api/template/preview_goods?shopCode=", AppConfig.shopCode, "&tagType=5C&goodsId=" + item.getId()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.logo)
                .error(R.drawable.img_placeholder)
                .into(binding.imageFilter);
    }

    @SuppressLint("DefaultLocale")
    private void updateViewState() {
        // Each label shows a panel's child count over a total that never drops below a floor:
        // firstPanel is shown over max(count, 4) and thirdPanel over max(count, 2). With 3 views
        // in firstPanel the label reads 3/4; with 5 views it reads 5/5.
        int videoPanelNum = binding.firstPanel.getChildCount();
        int imagePanelNum = binding.thirdPanel.getChildCount();
        videoPanelNum = Math.max(videoPanelNum, 4);
        imagePanelNum = Math.max(imagePanelNum, 2);
        binding.leftText.setText(String.format("%s(%d/%d)",
                getString(R.string.image_pixel_string),
                binding.firstPanel.getChildCount(),
                videoPanelNum
        ));
        binding.rightText.setText(String.format("%s(%d/%d)",
                getString(R.string.video_pixel_string),
                binding.thirdPanel.getChildCount(),
                imagePanelNum
        ));

        // The add buttons follow the counters, not the child counts: the bottom button (type 1)
        // hides after 2 adds and the top button (type 0) hides after 4.
        if (videoIndex >= 2) {
            binding.bottomCornerLayout.setVisibility(View.GONE);
        } else {
            binding.bottomCornerLayout.setVisibility(View.VISIBLE);
        }
        if (imageIndex >= 4) {
            binding.topCornerLayout.setVisibility(View.GONE);
        } else {
            binding.topCornerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 goes into thirdPanel and increments videoIndex, and type 0 goes into firstPanel and
     * increments imageIndex; any other type adds nothing. Each view is inserted at index 0, so the
     * newest shows first, and its remove button carries bindId as its tag.
     */
    private void addGoodsResView(ResourceViewModel viewModel, int bindId) {
        if (viewModel.getResType() == 1) {
            // Inflated without attaching to the parent so the view can be inserted at a chosen
            // index afterwards.
            ImageButtonBinding viewBinding = ImageButtonBinding.inflate(getLayoutInflater(), binding.thirdPanel, false);
            Glide.with(binding.getRoot().getContext())
                    .load(TextUtils.concat(AppConfig.baseUrl, viewModel.getThumbnail()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.img_placeholder)
                    .into(viewBinding.iconView);
            viewBinding.actionButton.setTag(bindId);
            viewBinding.actionButton.setOnClickListener(this::viewClick);
            binding.thirdPanel.addView(viewBinding.getRoot(), 0);

            videoIndex++;
        } else if (viewModel.getResType() == 0) {
            ImageButtonBinding viewBinding = ImageButtonBinding.inflate(getLayoutInflater(), binding.firstPanel, false);
            Glide.with(binding.getRoot().getContext())
                    .load(TextUtils.concat(AppConfig.baseUrl, viewModel.getThumbnail()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.img_placeholder)
                    .into(viewBinding.iconView);
            viewBinding.actionButton.setTag(bindId);
            viewBinding.actionButton.setOnClickListener(this::viewClick);
            binding.firstPanel.addView(viewBinding.getRoot(), 0);

            imageIndex++;
        }
    }

    private void removeResViews(LinearLayout container) {
        container.removeAllViews();
    }
}
