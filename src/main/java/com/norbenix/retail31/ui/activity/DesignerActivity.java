/*
 * Edits the property values of one template for one tag and pushes them. onPermissionComplete
 * reads the tag id and template id from the intent and asks the presenter to load the template.
 * showDocument then builds one row per property in layStatus, and loadTemplateImage shows the
 * template picture in layMenu. Each row keeps its property index as a string tag. getTemplateData
 * turns the rows back into GoodsInfoViewModel objects in child order, and the done button calls
 * pushTemplate with the tag id.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.inject.CacheModule;

import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;
import com.norbenix.retail31.mvp.presenter.DesignerPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;
import app.core.AppConfig;
import com.google.gson.Gson;
import com.google.zxing.client.android.R;

import app.binding.DoneBarBinding;
import app.di2.AppComponent;
import app.di2.DesignerComponent;
import contract.TemplateDocView;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Stream;

public class DesignerActivity extends BaseActivity<DesignerPresenter> implements TemplateDocView {
    private DoneBarBinding binding;
    public Gson mGson;
    private String tagId;
    private int templateId;

    /**
     * Only the done button is handled; it pushes using the tag id read from the intent.
     */
    private void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_done)
            mPresenter.pushTemplate(tagId);
    }

    @Override
    public View bindView() {
        binding = DoneBarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    /**
     * Rows are read in child order, and each index is parsed from the tag that showDocument
     * stored. Because showDocument puts the old value in the hint, a field the user never typed
     * into yields an empty string, not the old value.
     */
    @Override
    public List<GoodsInfoViewModel> getTemplateData() {
        List<GoodsInfoViewModel> list = new ArrayList<>();
        for (int i = 0; i < binding.layStatus.getChildCount(); i++) {
            View child = binding.layStatus.getChildAt(i);
            EditText editText = child.findViewById(com.norbenix.retail31.R.id.edit_value);
            TextView textView = child.findViewById(com.norbenix.retail31.R.id.edit_name);
            GoodsInfoViewModel giv = new GoodsInfoViewModel();
            giv.setIndex(Integer.parseInt(textView.getTag().toString()));
            giv.setPropertyName(textView.getText().toString());
            giv.setValue(editText.getText().toString());
            list.add(giv);
        }
        return list;
    }

    @Override
    public void loadTemplateImage(String imagePath) {
        // The base URL and path are joined with no separator added, so any slash must already be
        // in one of them. Every disk cache level is used, and the placeholder shows while loading.
        String imageUrl = TextUtils.concat(AppConfig.baseUrl, imagePath).toString();
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.norbenix.retail31.R.mipmap.place_holder)
                .into(binding.layMenu);
    }

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();
        tagId = intent.getStringExtra("TAG_ID");
        // If the TEMPLATE extra is missing or not numeric, Integer.parseInt throws
        // NumberFormatException here and the screen does not load.
        templateId = Integer.parseInt(intent.getStringExtra("TEMPLATE"));
        mPresenter.loadD2MAndTemplate(templateId);

        binding.btnDone.setOnClickListener(this::viewClick);
    }

    @Override
    public void pushSuccess() {
        showToast(com.norbenix.retail31.R.string.template_push_success, Toast.LENGTH_SHORT);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DesignerComponent.newBuilder()
                .appComponent(appComponent)
                .cacheModule(new CacheModule(this))
                .build()
                .inject(this);
    }

    /**
     * Rows are appended to whatever layStatus already holds, so each call adds another full set.
     */
    @Override
    public void showDocument(List<GoodsInfoViewModel> list) {
        Stream.of(list)
                .forEach(item -> {
                    View child = LayoutInflater.from(this)
                            .inflate(com.norbenix.retail31.R.layout.list_item_edit, binding.layStatus, false);
                    TextView textView = child.findViewById(com.norbenix.retail31.R.id.edit_name);
                    EditText editText = child.findViewById(com.norbenix.retail31.R.id.edit_value);

                    // The index is stored as a string so getTemplateData can recover it with
                    // Integer.parseInt.
                    textView.setTag(item.getIndex() + "");
                    textView.setText(item.getPropertyName());
                    // The current value is shown only as a hint, leaving the field empty for new
                    // input.
                    editText.setHint(item.getValue());
                    binding.layStatus.addView(child);
                });
    }
}
