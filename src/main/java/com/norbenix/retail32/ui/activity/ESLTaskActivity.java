/*
 * Lists ESL tasks through ESLTaskPresenter, which reads its filters back through the TagTaskView
 * getters: the search text as the tag id, and the chosen tag type. A filter panel in contentFrame
 * hosts EslTaskFilterFragment; picking a type hides the panel, updates the subtitle and refreshes
 * the list. A camera scan fills the search box and refreshes. At start, the last tag type is
 * restored from preferences. Pull-to-refresh, load-more and the search key all go to the
 * presenter.
 */
package com.norbenix.retail32.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;

import app.binding.ToolbarListBinding;
import app.di.ESLTaskComponent;
import app.di.modules.MediaHolder;
import app.di2.AppComponent;
import app.ui.base.PermissionCallback;
import app.ui2.EslTaskAdapter;

import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.mvp.presenter.ESLTaskPresenter;
import com.norbenix.retail32.ui.fragment.EslTaskFilterFragment;

import app.data.TagTypeNames;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import mvp.contract.tft.TagTaskView;

import app.util.PreferenceUtil;
import util.StatusBarUtil;
import com.norbenix.retail32.R;

public class ESLTaskActivity extends BaseActivity<ESLTaskPresenter> implements TagTaskView {

    private EslTaskFilterFragment eslTaskFilterFragment;

    /**
     * An empty string means all tag types. getTagType hands this value to the presenter on each
     * refresh.
     */
    private String tagType = "";

    private ToolbarListBinding binding;

    /**
     * Public so that ESLTaskActivity_MembersInjector can assign it. It must be set before
     * onPermissionComplete attaches it to the list.
     */
    public EslTaskAdapter taskAdapter;

    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            onScanResult(result.getContents());
        }
    });

    private void hideLayout() {
        // Before the first showLayout there is no fragment to hide, so the panel and the arrow
        // icon are left as they are.
        if (eslTaskFilterFragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .hide(eslTaskFilterFragment)
                .commit();
        binding.contentFrame.setVisibility(View.GONE);
        binding.leadingImage.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * Closes the panel first, then stores tagType before refresh, because the presenter reads it
     * through getTagType during that refresh.
     */
    private void onESLTagTypeChange(final String name, final String tagType) {
        hideLayout();
        binding.subtitleText.setText(name);
        this.tagType = tagType;
        mPresenter.refresh();
    }

    private void onScanResult(final String epcode) {
        if (TextUtils.isEmpty(epcode)) {
            return;
        }
        // Writing the code into searchInput is how it reaches the presenter, since getTagId reads
        // that text.
        binding.searchInput.setText(epcode);
        // 搜索对应条码的数据
        mPresenter.refresh();
    }

    private void showLayout() {
        binding.contentFrame.setVisibility(View.VISIBLE);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Created and added only once. Its listener routes the chosen name and type into
        // onESLTagTypeChange.
        if (eslTaskFilterFragment == null) {
            eslTaskFilterFragment = EslTaskFilterFragment.newInstance();
            eslTaskFilterFragment.setOnESLTagTypeChangeListener((name, tagType) ->
                    onESLTagTypeChange(name, tagType));
            fragmentTransaction.add(R.id.content_frame, eslTaskFilterFragment);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .show(eslTaskFilterFragment).commit();
    }

    private void viewClick(final View v) {
        // Branches on the clicked view's id; a click with none of these ids does nothing.
        if (v.getId() == R.id.imageView) {
            // This branch closes an open filter panel first, and finishes the activity only when
            // the panel is already closed.
            if (binding.contentFrame.getVisibility() == View.VISIBLE) {
                hideLayout();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.subtitle_text) {
            if (binding.contentFrame.getVisibility() != View.VISIBLE) {
                binding.leadingImage.setImageResource(R.drawable.ic_arrow_up);
                showLayout();
            } else {
                binding.leadingImage.setImageResource(R.drawable.ic_arrow_down);
                hideLayout();
            }
        } else if (v.getId() == R.id.title_text) {
            // Resetting to all types also clears the saved type, so the next start also shows all
            // types.
            PreferenceUtil.putString(this, "ESL_TASK_LAST_TAG_TYPE", "");
            hideLayout();
            binding.subtitleText.setText(R.string.all_tag_types);
            tagType = "";
            mPresenter.refresh();
        } else if (v.getId() == R.id.icon) {
            // A granted permission opens a one-dimensional barcode scan through ScanActivity; its
            // result arrives in barcodeLauncher and then onScanResult.
            requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    final ScanOptions options = new ScanOptions();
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
                    Toast.makeText(ESLTaskActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ToolbarListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setupComponent(final AppComponent component) {
        ESLTaskComponent
                .builder()
                .setAppComponent(component)
                .setModule(new MediaHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPermissionComplete() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_main), 0);
        binding.backButton.setOnClickListener(this::viewClick);
        binding.subtitleText.setOnClickListener(this::viewClick);
        binding.titleText.setOnClickListener(this::viewClick);
        binding.filterView.setOnClickListener(this::viewClick);
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // A refresh runs only for IME_NULL or search actions that also carry a key event.
                // Returning false otherwise leaves the action to the default editor handling.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
                    mPresenter.refresh();
                    return true;
                }
                return false;
            }
        });
        // taskAdapter is read here, so injection through setupComponent must already have filled
        // it.
        binding.staggerList.setAdapter(taskAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.refresh());
        binding.staggerList.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        // Restores the type chosen last time. An empty value keeps the default subtitle and means
        // all types.
        tagType = PreferenceUtil.getString(this, "ESL_TASK_LAST_TAG_TYPE");
        if (!TextUtils.isEmpty(tagType)) {
            final String name = TagTypeNames.getInstance().getName(tagType);
            binding.subtitleText.setText(name);
        }
        mPresenter.refresh();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back first closes an open filter panel and consumes the event; only with the panel
        // closed does it go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (binding.contentFrame.getVisibility() == View.VISIBLE) {
                hideLayout();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showEmpty(final boolean isEmpty) {
        binding.trailingImage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTagId() {
        // The presenter receives null only when the field's text is null; an empty search box
        // gives an empty string.
        if (binding.searchInput.getText() == null) {
            return null;
        }
        return binding.searchInput.getText().toString();
    }

    @Override
    public String getTagType() {
        return tagType;
    }

    @Override
    public int getTaskType() {
        return -1;
    }

    @Override
    public int getTaskStatus() {
        return -1;
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh spinner also serves as the loading indicator for every presenter
        // request.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadingMoreComplete() {
        // Signals the list that a page requested through loadNextPage has finished.
        binding.staggerList.loadMoreComplete();
    }
}
