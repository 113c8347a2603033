/*
 * Resource library that lists resources page by page, filtered by the type passed in, the search
 * text and the selected class tab, and lets the user pick, preview, upload or delete one. Callers
 * start it with KEY_RES_TYPE. Picking a resource whose status is 1 returns its id, url, thumbnail,
 * name, type and "Duration" as extras and closes the screen. The filters are read back through
 * getResName, getResClassId and getResType, and results arrive through onResourceClass,
 * onUploadButtonVisibility and onDeleteSuccess. Type 0 resources are previewed in a full-screen
 * image viewer and other types in the video viewer, and uploads pass through a permission request
 * and PictureSelector before reaching the presenter.
 */
package com.norbenix.retail32.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;

import app.binding.ButtonBinding;
import app.binding.CoordinatorTabsBinding;
import app.di2.AppComponent;
import app.dialog.ConfirmDialog;
import app.ui.base.PermissionCallback;
import app.ui2.GlideImageLoader;
import app.ui2.UCropLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.Resource2Presenter;
import com.norbenix.retail32.ui.adapter.Resource2Adapter;
import com.google.android.material.tabs.TabLayout;
import com.annimon.stream.Stream;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.di.ResourceActivityComponent;
import app.di.modules.ResourceScreenModule;

import app.core.AppConfig;
import contract.VideoViewerContract;
import mvp.contract.tft.ResourceView;
import viewer.VideoViewerOptions;

/**
 * 资源库
 */
public class ResourceActivity extends BaseActivity<Resource2Presenter> implements ResourceView {
    //region 定义参数Key
    /**
     * 资源Url
     */
    public static final String KEY_RES_URL = "ResourceUrl";
    /**
     * 资源名称
     */
    public static final String KEY_RES_NAME = "ResourceName";
    /**
     * 缩略图
     */
    public static final String KEY_RES_THUMBNAIL = "ResThumbnail";
    /**
     * 资源ID
     */
    public static final String KEY_RES_ID = "ResourceId";
    /**
     * 资源类型
     */
    public static final String KEY_RES_TYPE = "resType";
    //endregion

    //region Fields
    //视图绑定
    private CoordinatorTabsBinding binding;
    /**
     * 资源Adapter
     */
    public Resource2Adapter resourceAdapter;

    /**
     * Read from KEY_RES_TYPE, which gives -1 when the extra is missing; if there is no intent at
     * all it stays at its default of 0.
     */
    private int resType;
    /**
     * Holds the SelectMimeType value chosen in onPermissionComplete; it decides which media the
     * picker shows and whether an upload sends the cropped path.
     */
    private int openGallery;

    //endregion

    //region 实现HJC
    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the component from the app component and a ResourceScreenModule wrapping this
        // activity, then injects the presenter and adapter.
        ResourceActivityComponent.builder()
                .appComponent(appComponent)
                .module(new ResourceScreenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String[] getPermission() {
        // An empty array; camera and media permissions are requested only when the upload button
        // is tapped.
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = CoordinatorTabsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            resType = intent.getIntExtra(KEY_RES_TYPE, -1);
        }
        // resType 0 selects SelectMimeType.ofImage(), 1 selects ofVideo(), and anything else,
        // including -1, selects ofAll().
        openGallery = resType == 0 ? SelectMimeType.ofImage() : (resType == 1 ? SelectMimeType.ofVideo() : SelectMimeType.ofAll());

        // Both views go to viewClick, which tells them apart by reference and by id.
        binding.imageView.setOnClickListener(this::viewClick);
        binding.fab.setOnClickListener(this::viewClick);

        binding.recyclerView.setAdapter(resourceAdapter);
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        // Refresh, search text changes and tab changes all reload page 1, so any change of filter
        // restarts paging.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView carry out its default submit action, because
                // every keystroke has already reloaded the list.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Reloads on every character typed, with no delay between keystrokes.
                mPresenter.loadPage(1);
                return true;
            }
        });
        // Tabs added later by onResourceClass fire this listener when TabLayout auto-selects the
        // first one, as long as the listener is already registered by then.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPresenter.loadPage(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping an item returns it to the caller through setResResult, which may refuse it.
        resourceAdapter.setOnItemClickListener((model, position) -> {
            //返回资源
            setResResult(model);
        });

        //预览当前资源时间
        resourceAdapter.setOnPreviewListener((model, position) -> {
            // Type 0 opens the image viewer; every other type goes to the video viewer.
            if (model.getResType() == 0) {
                showImageViewer(model);
            } else {
                // Uses the real id only for resources whose shop code matches AppConfig.shopCode,
                // and 0 otherwise; the result callback deletes only when a positive id comes back.
                int resId = AppConfig.shopCode.equals(model.getShopCode()) ? model.getId() : 0;
                VideoViewerOptions request = new VideoViewerOptions();
                request.setTitle(model.getOriginalName());
                request.setResourceId(resId);
                // Single-element arrays, so index 0 of the urls, thumbnails and types all describe
                // this resource, with paths prefixed by AppConfig.baseUrl.
                request.setUrls(new String[]{TextUtils.concat(AppConfig.baseUrl, model.getUrl()).toString()});
                request.setThumbnails(new String[]{TextUtils.concat(AppConfig.baseUrl, model.getThumbnail()).toString()});
                request.setResTypes(new Integer[]{model.getResType()});
                request.setResourcePreview(true);
                videoViewerLauncher.launch(request);
            }
        });
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onUploadResource(Integer type) {
        // Only logs the upload type; this method does not refresh the list.
        Log.e("ALVIN", "资源上传成功：" + type);
    }

    @Override
    public String getResName() {
        // The current search text, which is empty when nothing has been typed.
        return binding.searchView.getQuery().toString();
    }

    /**
     * Returns 0 when no tab is selected or the selected tab has no tag, as with the "All" tab;
     * otherwise it parses the tag, so a class with id 12 is stored as tag 12 and read back as 12.
     */
    @Override
    public int getResClassId() {
        int tabPosition = binding.tabLayout.getSelectedTabPosition();
        if (tabPosition == TabLayout.Tab.INVALID_POSITION) {
            return 0;
        }
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(tabPosition);
        if (selectedTab.getTag() == null) {
            return 0;
        }
        return Integer.parseInt(selectedTab.getTag().toString());
    }

    @Override
    public int getResType() {
        return resType;
    }

    @Override
    public void onUploadButtonVisibility(boolean visible) {
        binding.fab.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResourceClass(List<ResourceClass> classes) {
        // Inserts an "All" entry at index 0 of the list it receives, with only its name set, so it
        // becomes the first tab; each call adds tabs without removing any already there.
        ResourceClass defaultModel = new ResourceClass();
        defaultModel.setClassName(getString(R.string.all));
        classes.add(0, defaultModel);

        Stream.of(classes).forEach(resourceClass -> {
            TabLayout.Tab tabItem = this.binding.tabLayout.newTab();
            tabItem.setText(resourceClass.getClassName());
            // Only classes with an id above 0 get a tag, and getResClassId treats an untagged tab
            // as 0.
            if (resourceClass.getId() > 0) {
                tabItem.setTag(resourceClass.getId());
            }
            this.binding.tabLayout.addTab(tabItem);
        });
    }
    // endregion

    //region 调用播放器播放视频
    private final ActivityResultLauncher<VideoViewerOptions> videoViewerLauncher = registerForActivityResult(
            new VideoViewerContract(),
            (integer) -> {
                // A positive value from the video viewer is taken as the id of a resource to
                // delete.
                if (integer > 0) {
                    mPresenter.deleteResource(integer);
                }
            }
    );

    /**
     * 返回资源
     */
    private void setResResult(ResourceViewModel model) {
        // Only resources with status 1 can be returned; any other status shows a toast and the
        // screen stays open.
        if (model.getStatus() != 1) {
            Toast.makeText(this, R.string.no_thumbnail_resource, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_RES_ID, model.getId());
        data.putExtra(KEY_RES_URL, model.getUrl());
        data.putExtra(KEY_RES_THUMBNAIL, model.getThumbnail());
        data.putExtra(KEY_RES_NAME, model.getOriginalName());
        data.putExtra(KEY_RES_TYPE, model.getResType());
        // Duration is sent under the literal key "Duration", not one of the KEY_ constants.
        data.putExtra("Duration", model.getDuration());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
    // endregion

    //region 删除资源
    public StfalconImageViewer<ResourceViewModel> imageViewer;

    @Override
    public void onDeleteSuccess() {
        // The null check covers deletes that start from the video viewer, when no image viewer is
        // open; clearing the field avoids dismissing the same viewer twice.
        if (imageViewer != null) {
            imageViewer.dismiss();
            imageViewer = null;
        }
    }

    private void showImageViewer(ResourceViewModel model) {
        // This local binding is the viewer overlay and shadows the activity's binding field inside
        // this method.
        ButtonBinding binding = ButtonBinding.inflate(getLayoutInflater());
        // The delete button is active only for resources of the current shop; its tag holds the
        // resource id, which viewClick's delete branch parses back.
        if (AppConfig.shopCode.equals(model.getShopCode())) {
            binding.button.setOnClickListener(this::viewClick);
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setTag(model.getId());
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the overlay layout.
            binding.button.setVisibility(View.INVISIBLE);
        }

        // Even the full-screen view loads the thumbnail (baseUrl plus thumbnail path), caching it
        // on disk and showing the placeholder if loading fails.
        ImageLoader<ResourceViewModel> imageLoader = (imageView, image) -> {
            RequestBuilder requestBuilder = Glide.with(ResourceActivity.this)
                    .load(TextUtils.concat(AppConfig.baseUrl, image.getThumbnail()).toString())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.placeholder);
            requestBuilder.into(imageView);
        };

        // Kept in a field so that onDeleteSuccess can dismiss it after the presenter deletes the
        // shown resource.
        imageViewer = new StfalconImageViewer.Builder<>(this, new ResourceViewModel[]{model}, imageLoader)
                .withOverlayView(binding.getRoot())
                .withHiddenStatusBar(false).build();
        imageViewer.show();
    }
    //endregion

    public void viewClick(View view) {
        // The back image is matched against the activity's own binding, and the upload and delete
        // buttons are matched by id.
        if (view == binding.imageView) {
            finish();
        } else if (view.getId() == R.id.fab) {
            // Below Android 13 the picker needs storage read and camera; from TIRAMISU on, the
            // separate image and video media permissions replace storage read.
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA
                };
            }

            requestPermission(permissions, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // Opens the picker for the chosen media type, with one item at most, a camera
                    // entry, Glide thumbnails and a crop engine.
                    PictureSelector.create(ResourceActivity.this)
                            .openGallery(openGallery)
                            .setMaxSelectNum(1)
                            .isDisplayCamera(true)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .setCropEngine(new UCropLauncher())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // A result with no items is ignored; otherwise only the first
                                    // one is uploaded.
                                    if (result.isEmpty()) {
                                        return;
                                    }
                                    LocalMedia media = result.get(0);
                                    // Images upload the cropped file's path with true; anything
                                    // else uploads the original path with false.
                                    if (openGallery == SelectMimeType.ofImage()) {
                                        mPresenter.uploadResource(media.getCutPath(), media.getFileName(), true);
                                    } else {
                                        mPresenter.uploadResource(media.getPath(), media.getFileName(), false);
                                    }
                                }
                            });
                }

                @Override
                public void onPermissionDenied() {
                    // Denial only shows a long toast; the picker is not opened.
                    showToast(getString(R.string.co_require_photos_permissions), Toast.LENGTH_LONG);
                }
            });
        } else if (view.getId() == R.id.delete) {
            new ConfirmDialog()
                    .setTitle(getString(R.string.do_you_want_to_delete))
                    .setConfirmButton(getString(R.string.cloud_enter), v -> {
                        // Here view is the overlay's delete button, whose tag showImageViewer set
                        // to the resource id.
                        int resourceId = Integer.parseInt(view.getTag().toString());
                        mPresenter.deleteResource(resourceId);
                    })
                    .showNow(getSupportFragmentManager(), "ConfirmDialog");
        }
    }
}
