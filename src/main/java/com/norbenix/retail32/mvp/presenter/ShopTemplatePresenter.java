/*
 * Lets the user pick an area and a template for a theme, then submits the choice. Areas are
 * fetched once and cached in the areas field. Templates are fetched for the theme id the view
 * reports, and the first one is shown as the current template. switchTheme sends the area id and
 * template code read from the view, then reports success or shows a failure toast. Each request
 * shows the view's loading state on subscribe and hides it when the stream ends.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import mvp.contract.tft.AreaTemplateModel;
import mvp.contract.tft.ThemeAreaView;

import app.core.BaseObserver;

import app.ui2.TemplatePreviewAdapter;

public class ShopTemplatePresenter extends BasePresenter<AreaTemplateModel, ThemeAreaView>  {
    /**
     * Must be set before a template reply arrives, since onNext writes into it directly.
     */
    public TemplatePreviewAdapter adapter;
    /**
     * Null until the first area reply arrives, so calls made before then each start their own
     * request.
     */
    public List<AreaViewModel> areas;

    public ShopTemplatePresenter(AreaTemplateModel model, ThemeAreaView view) {
        super(model, view);
    }

    private void showAreaLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideAreaLoading() throws Throwable {
        view.hideLoading();
    }

    private void showTemplateLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideTemplateLoading() throws Throwable {
        view.hideLoading();
    }

    private void showSwitchLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideSwitchLoading() throws Throwable {
        view.hideLoading();
    }

    public void loadAreas() {
        if (areas != null) {
            view.showAreaList(areas);
        } else {
            model.queryAreas().subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showAreaLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideAreaLoading)
                    .subscribe(new BaseObserver<List<AreaViewModel>>() {
                        @Override
                        public void onNext(List<AreaViewModel> areaViewModels) {
                            // The view is shown the list before it is cached. Later loadAreas
                            // calls return this same list without a request, so server changes are
                            // not seen while the field keeps it.
                            view.showAreaList(areaViewModels);
                            areas = areaViewModels;
                        }
                    });
        }
    }

    public void loadTemplates() {
        // The theme id is read when the call is made, not when the reply arrives.
        int themeId = view.getThemeId();
        model.queryAreaTemplates(themeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTemplateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTemplateLoading)
                .subscribe(new BaseObserver<List<TemplateViewModel>>() {
                    @Override
                    public void onNext(List<TemplateViewModel> templateViewModels) {
                        // The adapter always gets the full list, even an empty one. updateTemplate
                        // runs only when there is at least one template, and it gets the first
                        // entry.
                        adapter.setTemplates(templateViewModels);
                        if (!templateViewModels.isEmpty()) {
                            view.updateTemplate(templateViewModels.get(0));
                        }
                    }
                });

    }

    public void switchTheme() {
        int areaId = view.getAreaId();
        // The value from getCategory is sent as the template code together with the area id.
        String templateCode = view.getCategory();
        model.submitTemplate(areaId, templateCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSwitchLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSwitchLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Only code 0 counts as success. Any other code shows the switch-failure
                        // toast.
                        if (response.getCode() == 0) {
                            view.switchThemeSuccess();
                        } else {
                            view.showToast(R.string.switch_template_fail, 1);
                        }

                    }
                });
    }
}
