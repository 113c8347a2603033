/*
 * Shows and edits the properties of the goods bound to a tag. The tag id, goods name and MODIFY
 * flag come from the intent. The presenter is asked for D2M data, and also for the limited price
 * when editing is allowed. onQueryGoodsResult adds one row per property to bodyLayout, with a
 * special "[Template]" row that opens a picker. The picker flows through queryTemplates and
 * showTemplateArray, which pass the choice to the presenter. The action button asks for
 * confirmation and sends getGoodsItems to saveGoods, and the title's right action sends LED
 * settings.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.inject.ListModule;

import com.norbenix.retail31.R;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;
import com.norbenix.retail31.mvp.presenter.GoodsPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import app.binding.AppBarScrollBinding;
import app.dialog.ConfirmDialog;
import app.di2.AppComponent;
import app.di2.GoodsComponent;
import contract.GoodsQueryView;

import kotlin.Pair;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseActivity<GoodsPresenter>
        implements GoodsQueryView, TitleView.TitleClickListener {
    public static final String KEY_GOODS_NAME = "KEY_GOODS_NAME";
    public static final String KEY_GOODS_ID = "KEY_GOODS_ID";
    public static final String KEY_TASK_ID = "Task_id";
    private AppBarScrollBinding binding;
    private boolean modify;
    private EditText templateEdit;

    /**
     * Starts at index 1, so the first child of bodyLayout is never read. Values come in child
     * order and include hidden rows and the template row.
     */
    private List<String> getGoodsItems() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < binding.bodyLayout.getChildCount(); i++) {
            View child = binding.bodyLayout.getChildAt(i);
            EditText editText = child.findViewById(R.id.edit_value);
            list.add(editText.getText().toString());
        }
        return list;
    }

    private void templateClick(View view) {
        mPresenter.queryTemplates();
    }

    @Override
    public View bindView() {
        binding = AppBarScrollBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();
        String tagId = intent.getStringExtra(KEY_GOODS_ID);
        String goodsName = intent.getStringExtra(KEY_GOODS_NAME);
        // When MODIFY is absent the screen is editable.
        modify = intent.getBooleanExtra("MODIFY", true);
        binding.actionButton.setOnClickListener(this::viewClick);
        binding.titleView.setOnTitleClickListener(this);
        if (!TextUtils.isEmpty(goodsName))
            binding.titleView.setTitle(goodsName);
        binding.scrollView.setFadeTarget(binding.actionButton);

        // D2M data is always queried. A read-only screen hides the save button and skips the
        // limited-price query.
        mPresenter.queryD2M(tagId);
        if (!modify)
            binding.actionButton.setVisibility(View.GONE);
        else mPresenter.queryLimitedPrice();
    }

    @Override
    public void onQueryGoodsResult(Pair<String, List<GoodsInfoViewModel>> pair) {
        // Errors arrive in the first element with a "D2MError" prefix. For example,
        // "D2MError:timeout" becomes "timeout" inside the wrong_d2m message. If the colon is
        // missing, the text is kept whole. No rows are built on error.
        if (pair.getFirst().startsWith("D2MError")) {
            String errorMsg = pair.getFirst().replace("D2MError:", "");
            showToast(String.format(getString(R.string.wrong_d2m), errorMsg), Toast.LENGTH_LONG);
            return;
        }
        // The returned title replaces the goods name from the intent.
        binding.titleView.setTitle(pair.getFirst());
        Stream.of(pair.getSecond())
                .forEach(item -> {
                    // inflate view
                    View child = LayoutInflater.from(this)
                            .inflate(R.layout.list_item_edit, binding.bodyLayout, false);
                    TextView textView = child.findViewById(R.id.edit_name);
                    EditText editText = child.findViewById(R.id.edit_value);

                    if (item.getPropertyName()
                            .equals("[Template]")) {
                        //重命名[Template]并设置元素不可编辑
                        textView.setText(R.string.template_upper);
                        // The template row cannot be typed into; a click opens the picker instead.
                        // templateEdit keeps the last such row for showTemplateArray to update.
                        editText.setOnClickListener(this::templateClick);
                        templateEdit = editText;
                        editText.setBackground(null);
                        editText.setCursorVisible(false);
                        editText.setFocusable(false);
                        editText.setFocusableInTouchMode(false);
                    } else {
                        textView.setText(item.getPropertyName());
                        // Other rows become read-only when the item says so or when the whole
                        // screen is not editable.
                        if (item.isReadOnly() || !modify) {//可以设置除模板外的其他只读字段
                            setEditTextReadOnly(editText);
                        }
                    }
                    // Unlike DesignerActivity, the value is set as real text, so getGoodsItems
                    // returns it unchanged when it is not edited.
                    editText.setText(item.getValue());
                    binding.bodyLayout.addView(child);
                    if (item.isVisible())
                        child.setVisibility(View.GONE);
                });
    }

    @Override
    public void onRightClick(View view) {
        mPresenter.sendLedSettings();
    }

    /**
     * Greys the text, drops the underline and blocks focus in both modes, so no cursor or keyboard
     * appears.
     */
    public void setEditTextReadOnly(EditText editText) {
        editText.setTextColor(getResources().getColor(R.color.light_context));
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        GoodsComponent.newBuilder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showTemplateArray(String[] ary) {
        // The sheet opens only from the template row's click, so templateEdit is already set when
        // an item is confirmed. The choice goes both to the presenter and into the row.
        new BottomMenuSheetDialog<String>(this)
                .setTitle(getString(R.string.select_template))
                .setOnConfirmListener((position, item) -> {
                    mPresenter.setTemplate(item);
                    templateEdit.setText(item);
                })
                .addItems(ary)
                .show();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.action_button) {
            // Only the confirm button saves, sending the current row values. The other button just
            // closes the dialog, and showNow shows it at once.
            new ConfirmDialog()
                    .setTitle(getString(R.string.ensure_goods_infos))
                    .setCancelButton(getString(R.string.affirm), v -> {
                        //do nothing here
                    })
                    .setConfirmButton(getString(R.string.establishs), v ->
                            (mPresenter).saveGoods(getGoodsItems()))
                    .showNow(getSupportFragmentManager(), "ConfirmDialog");
        }
    }

}
