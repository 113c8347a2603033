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

import data.TagTypeNames;

import j6.s_2;
import j6.u_2;

import mvp.contract.tft.TagTaskView;

import util.PreferenceUtil;
import util.StatusBarHelper;

/**
 * Paged list of ESL tasks, filtered by the tag id in etTagId and by tagType. The tag type filter
 * panel is a fragment shown in layoutFilter.
 */
public class ESLTaskActivity extends BaseActivity<ESLTaskPresenter> implements TagTaskView {

    private EslTaskFilterFragment eslTaskFilterFragment;

    /**
     * An empty string means no tag type filter. onPermissionComplete replaces this with the stored
     * value.
     */
    private String tagType = "";

    private ToolbarListBinding binding;

    public EslTaskAdapter taskAdapter;

    private final ActivityResultLauncher<u_2> barcodeLauncher = registerForActivityResult(new s_2(), result -> {
        if (result.a() != null) {
            onScanResult(result.a());
        }
    });

    /**
     * Does nothing until the filter fragment has been created by showLayout.
     */
    private void hideLayout() {
        if (eslTaskFilterFragment == null) {
            return;
        }
        getSupportFragmentManager().o()
                .z(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .q(eslTaskFilterFragment)
                .j();
        binding.layoutFilter.setVisibility(View.GONE);
    }

    /**
     * Picking a type closes the panel, shows its name and reloads the list with the new tagType.
     */
    private void onESLTagTypeChange(final String name, final String tagType) {
        hideLayout();
        binding.tvTagType.setText(name);
        this.tagType = tagType;
        mPresenter.refresh();
    }

    private void onScanResult(final String epcode) {
        if (TextUtils.isEmpty(epcode)) {
            return;
        }
        // The code goes into the tag id field because getTagId reads the presenter's query from
        // that field.
        binding.etTagId.setText(epcode);
        // 搜索对应条码的数据
        mPresenter.refresh();
    }

    /**
     * The filter fragment is created and wired once, then reused each time the panel opens.
     */
    private void showLayout() {
        binding.layoutFilter.setVisibility(View.VISIBLE);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().o();
        if (eslTaskFilterFragment == null) {
            eslTaskFilterFragment = EslTaskFilterFragment.newInstance();
            eslTaskFilterFragment.setOnESLTagTypeChangeListener((name, tagType) ->
                    onESLTagTypeChange(name, tagType));
            fragmentTransaction.b(2131296727, eslTaskFilterFragment);
        }
        fragmentTransaction.z(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .A(eslTaskFilterFragment).j();
    }

    private void viewClick(final View v) {
        if (v.getId() == 2131296398) {
            // Back closes an open filter panel first. The screen closes only when the panel is
            // hidden.
            if (binding.layoutFilter.getVisibility() == View.VISIBLE) {
                hideLayout();
            } else {
                finish();
            }
        } else if (v.getId() == 2131296444) {
            // The arrow icon is switched to match whether the panel is opening or closing.
            if (binding.layoutFilter.getVisibility() != View.VISIBLE) {
                binding.ivArrow.setImageResource(2131230953);
                showLayout();
            } else {
                binding.ivArrow.setImageResource(2131230952);
                hideLayout();
            }
        } else if (v.getId() == 2131296373) {
            // Clearing the filter also empties the stored tag type, so the next start is
            // unfiltered too.
            PreferenceUtil.putString(this, "ESL_TASK_LAST_TAG_TYPE", "");
            hideLayout();
            binding.tvTagType.setText(2131886206);
            tagType = "";
            mPresenter.refresh();
        } else if (v.getId() == 2131296429) {
            requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    final u_2 options = new u_2();
                    options.k(u_2.d);
                    options.l(getString(2131886562));
                    options.i(0);
                    options.h(true);
                    options.g(true);
                    options.j(ScanActivity.class);
                    barcodeLauncher.launch(options);
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(ESLTaskActivity.this, getString(2131886547), Toast.LENGTH_SHORT).show();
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
                .appComponent(component)
                .mediaHolder(new MediaHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPermissionComplete() {
        StatusBarHelper.setColor(this, getResources().getColor(2131100360), 0);
        binding.btnBack.setOnClickListener(this::viewClick);
        binding.tvTagType.setOnClickListener(this::viewClick);
        binding.btnClean.setOnClickListener(this::viewClick);
        binding.btnScan.setOnClickListener(this::viewClick);
        binding.etTagId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Only IME_NULL or the search action with a non-null key event refreshes. Other
                // actions return false and get default handling.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
                    mPresenter.refresh();
                    return true;
                }
                return false;
            }
        });
        binding.rvTask.setAdapter(taskAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.refresh());
        binding.rvTask.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        // Restores the last tag type. Its name is shown only when it is non-empty, otherwise the
        // layout's label stays.
        tagType = PreferenceUtil.getString(this, "ESL_TASK_LAST_TAG_TYPE");
        if (!TextUtils.isEmpty(tagType)) {
            final String name = TagTypeNames.getInstance().getName(tagType);
            binding.tvTagType.setText(name);
        }
        mPresenter.refresh();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back with the filter panel open only closes the panel.
            if (binding.layoutFilter.getVisibility() == View.VISIBLE) {
                hideLayout();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showEmpty(final boolean isEmpty) {
        binding.ivEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTagId() {
        // Returns null when the field holds no text object.
        if (binding.etTagId.getText() == null) {
            return null;
        }
        return binding.etTagId.getText().toString();
    }

    @Override
    public String getTagType() {
        return tagType;
    }

    /**
     * This screen has no task type or status selection, so both always return -1.
     */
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
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadingMoreComplete() {
        binding.rvTask.loadMoreComplete();
    }
}
