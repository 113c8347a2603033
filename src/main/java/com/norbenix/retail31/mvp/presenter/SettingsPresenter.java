/*
 * Binds an ApiModel to a PlainView through BasePresenter and adds no requests or state of its own.
 */
package com.norbenix.retail31.mvp.presenter;

import com.norbenix.lib.mvp.presenter.BasePresenter;

import contract.ApiModel;
import contract.PlainView;

public class SettingsPresenter extends BasePresenter<ApiModel, PlainView> {
    public SettingsPresenter(ApiModel model, PlainView rootView) {
        super(model, rootView);
    }
}
