/*
 * Builds an editable form from a template's fields and pushes the entered values to a tag.
 * initData reads templateId and tagId from the arguments written by newInstance, then asks the
 * presenter to load the template. The presenter answers through showDocument, which adds one row
 * per field, and through loadTemplateImage, which shows the preview. Each row keeps the field
 * index as a tag on its name view and the data-binding key as a tag on its value box.
 * getTemplateData reads those tags back to rebuild the models when the done button calls
 * pushPreviewToTag. updateTemplate points the same fragment at another template and tag.
 */
package com.norbenix.retail32.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.base.mvp.BaseFragment;
import app.binding.DoneBar2Binding;
import app.core.AppConfig;
import app.di.DeviceContentEditComponent;
import app.di.modules.BlockHolder;
import app.di2.AppComponent;
import app.dialog.ResultDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;
import com.norbenix.retail32.mvp.presenter.DeviceContentEditPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.contract.tft.TemplateDocumentView;

import com.annimon.stream.Stream;
import com.norbenix.retail32.R;

public class DeviceContentEditFragment extends BaseFragment<DeviceContentEditPresenter> implements TemplateDocumentView {

    private DoneBar2Binding binding;
    private int templateId;
    private String tagId;

    public static DeviceContentEditFragment newInstance(int templateId, String tag) {
        Bundle args = new Bundle();
        args.putInt("templateId", templateId);
        args.putString("tagId", tag);
        DeviceContentEditFragment fragment = new DeviceContentEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the current field values, so after updateTemplate the push goes to the new template and
     * tag pair.
     */
    private void viewClick(View view) {
        mPresenter.pushPreviewToTag(tagId, templateId);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = DoneBar2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    /**
     * Walks the rows in barLayout order and rebuilds one model per row. The index comes back from
     * the string tag written by showDocument, so index 3 is stored as "3" and parsed to 3. The
     * value is whatever the user typed. A box left untouched gives an empty string, because
     * showDocument put the old value only into the hint.
     */
    @Override
    public List<GoodsInfoViewModel> getTemplateData() {
        List<GoodsInfoViewModel> models = new ArrayList<>();
        for (int i = 0; i < binding.barLayout.getChildCount(); i++) {
            View view = binding.barLayout.getChildAt(i);
            EditText etEditContentValue = view.findViewById(R.id.et_edit_content_value);
            TextView tvEditContentName = view.findViewById(R.id.tv_edit_content_name);
            GoodsInfoViewModel model = new GoodsInfoViewModel();
            model.setIndex(Integer.parseInt(tvEditContentName.getTag().toString()));
            model.setPropertyName(tvEditContentName.getText().toString());
            model.setValue(etEditContentValue.getText().toString());
            model.setDataBinding(etEditContentValue.getTag().toString());
            models.add(model);
        }

        return models;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        templateId = args.getInt("templateId");
        tagId = args.getString("tagId");

        binding.doneButton.setOnClickListener(this::viewClick);

        mPresenter.loadTemplateList(templateId);
    }

    @Override
    public void loadTemplateImage(String imgUrl) {
        // The relative image path is appended to AppConfig.baseUrl. The template placeholder shows
        // while loading and place_holder shows on failure, and both the source and the resized
        // image are cached on disk.
        Glide.with(this).load(TextUtils.concat(AppConfig.baseUrl, imgUrl).toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.template_placeholder)
                .error(R.mipmap.place_holder).into(binding.imageView);
    }

    @Override
    public void pushSuccess() {
        // The confirm action finishes the hosting activity, and showNow commits the dialog
        // immediately rather than scheduling it.
        new ResultDialog().setStatus(0)
                .setMessage(getString(R.string.push_succeeded))
                .setConfirmListener(v -> getActivity().finish())
                .showNow(getParentFragmentManager(), "messageDialog");
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DeviceContentEditComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new BlockHolder(this))
                .build().inject(this);
    }

    @Override
    public void showDocument(List<GoodsInfoViewModel> models) {
        // Rows are inflated with attachToRoot false and then added explicitly. This keeps the
        // barLayout layout params while letting the row be set up before it is attached.
        Stream.of(models).forEach(model -> {
            View itemView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_edit_content, binding.barLayout, false);
            TextView tvEditContentName = itemView
                    .findViewById(R.id.tv_edit_content_name);
            EditText etEditContentValue = itemView
                    .findViewById(R.id.et_edit_content_value);

            // The index is stored as a string so that getTemplateData can parse it back into an
            // int.
            tvEditContentName.setTag(model.getIndex() + "");
            tvEditContentName.setText(model.getPropertyName());
            // The current value appears only as a hint, so the field starts empty and a submitted
            // value is what the user typed.
            etEditContentValue.setHint(model.getValue());
            etEditContentValue.setTag(model.getDataBinding());

            binding.barLayout.addView(itemView);
        });

    }

    /**
     * Replaces the target template and tag and requests the new field list. The old rows are
     * cleared so the new template's fields are not appended after them.
     */
    public void updateTemplate(int templateId, String tag) {
        this.templateId = templateId;
        this.tagId = tag;
        mPresenter.loadTemplateList(templateId);
        binding.barLayout.removeAllViews();
    }
}
