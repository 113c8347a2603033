/*
 * Loads a template and its data-column definitions, turns the template's bound items into an
 * editable list of goods properties, and later writes the edited values back into the template and
 * sends it for preview on a tag. loadD2MAndTemplate, loadTemplate and buildDocument run in that
 * order, each starting the next from its onNext. buildDocumentValues parses the template JSON into
 * templateDocument, which pushTemplate later changes and serializes. So gson must be assigned
 * before any of this runs, and buildDocument must have completed before pushTemplate.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TemplatePreviewEntity;
import com.google.gson.Gson;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import contract.PreviewModel;
import contract.TemplateDocView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;

public class DesignerPresenter extends BasePresenter<PreviewModel, TemplateDocView> {
    /**
     * Assigned from outside; used both to parse the template data and to serialize the edited
     * document.
     */
    public Gson gson;
    /**
     * The parsed template, kept between buildDocument and pushTemplate; each buildDocument
     * replaces it.
     */
    public TemplateDocument templateDocument;
    public DesignerPresenter(PreviewModel m, TemplateDocView v) {
        super(m,v);
    }

    /**
     * The loading shown here is not hidden by this chain's doFinally. It stays up through
     * loadTemplate and is hidden by buildDocument, or when either request fails.
     */
    public void loadD2MAndTemplate(int templateId) {
        m.getD2m()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> v.hideLoading())
                .doFinally(DesignerPresenter::noopFinally)
                .subscribe(new BaseObserver<D2MViewModel>() {
                    @Override
                    public void onNext(D2MViewModel d2MViewModel) {
                        loadTemplate(templateId,d2MViewModel);
                    }
                });
    }
    /**
     * Shows no loading of its own. It relies on the loading started in loadD2MAndTemplate and
     * hides it only on error.
     */
    public void loadTemplate(int templateId, D2MViewModel d2MViewModel) {
        m.getTemplateById(templateId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> v.hideLoading())
                .subscribe(new BaseObserver<TemplateViewModel>() {
                    @Override
                    public void onNext(TemplateViewModel templateViewModel) {
                        // The preview image is requested before the document list is built, so it
                        // can appear while parsing runs on io.
                        v.loadTemplateImage(templateViewModel.getPreview());
                        buildDocument(d2MViewModel,templateViewModel);
                    }
                });
    }
    public void buildDocument(D2MViewModel d2MViewModel, TemplateViewModel templateViewModel) {
        // Parsing and collecting run on io; doFinally hides the loading that loadD2MAndTemplate
        // showed.
        Observable.<List<GoodsInfoViewModel>>create(
                e -> buildDocumentValues(templateViewModel, d2MViewModel, e)
        )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(DesignerPresenter::noopSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(
                        new BaseObserver<List<GoodsInfoViewModel>>() {
                            @Override
                            public void onNext(List<GoodsInfoViewModel> goodsInfoViewModels) {
                                v.showDocument(goodsInfoViewModels);
                            }
                        }
                );
    }
    public static void noopSubscribe(Disposable d) throws Throwable {
    }

    private void buildDocumentValues(
            TemplateViewModel templateViewModel, D2MViewModel d2MViewModel,
            ObservableEmitter<List<GoodsInfoViewModel>> e
    ) throws Throwable {
        String templateData = templateViewModel.getTemplateData();
        templateDocument = gson.fromJson(templateData,TemplateDocument.class);
        // The preview reference is stored on the document as its extend value, so it is part of
        // the object that pushTemplate serializes.
        templateDocument.setExtend(templateViewModel.getPreview());
        HashMap<Integer, GoodsInfoViewModel> propertyHashMap = new HashMap<>();
        List<DocumentItem> items = templateDocument.getItems();
        Stream
                .of(items)
                .forEachIndexed(
                        (index, documentItem) -> collectGoodsValue(propertyHashMap,d2MViewModel, index, documentItem)
                );
        // The list follows HashMap iteration order, not template order. Each entry carries its
        // item index so edits can be mapped back.
        List<GoodsInfoViewModel> goodsInfoViewModelList = Stream.of(propertyHashMap.values())
                .collect(Collectors.toList());
        e.onNext(goodsInfoViewModelList);
        e.onComplete();
    }

    /**
     * Keys the map by data-column index. Bindings that are empty or start with "[" are skipped,
     * negative indexes are ignored, and only the first item per column is kept. For example,
     * bindings "3", "[x]", "3", "0" at items 0 to 3 yield column 3 (item 0) and column 0 (item 3).
     * The property name is that column's display text in d2MViewModel. A non-numeric binding makes
     * parseInt throw.
     */
    public static void collectGoodsValue(HashMap<Integer, GoodsInfoViewModel> propertyHashMap, D2MViewModel d2MViewModel, int index, DocumentItem documentItem) {
        if (TextUtils.isEmpty(documentItem.getDataBinding())) {
            return;
        }
        if (documentItem.getDataBinding().startsWith("[")) {
            return;
        }
        int columnIndex = Integer.parseInt(documentItem.getDataBinding());
        if (columnIndex > -1) {
            if (propertyHashMap.containsKey(columnIndex)) {
                return;
            } else {
                GoodsInfoViewModel t = new GoodsInfoViewModel();
                t.setPropertyName(d2MViewModel.getItems().get(columnIndex).getDisplay());
                t.setValue(documentItem.getPreviewValue());
                t.setIndex(index);
                propertyHashMap.put(columnIndex, t);
            }
        }
    }

    public static void noopFinally() throws Throwable {
    }

    private void showLoadingOnSubscribe(Disposable d) throws Throwable {
        v.showLoading();
    }
    private void hideLoadingOnFinally() throws Throwable {
        v.hideLoading();
    }

    /**
     * Reads the edited list from the view, applies it to templateDocument and serializes it, then
     * posts the result with the shop code and tag id. Both steps run on io through flatMap.
     */
    public void pushTemplate(String strTagId) {
        List<GoodsInfoViewModel> list = v.getTemplateData();
        Observable.<String>create(e -> renderAndEmitDocument(list,e))
                .flatMap(
                        new Function<String, ObservableSource<ResponseBase<String>>>() {
                            @Override
                            public ObservableSource<ResponseBase<String>> apply(String data) throws Exception {
                                TemplatePreviewEntity previewEntity = new TemplatePreviewEntity();
                                previewEntity.setShopCode(AppConfig.shopCode);
                                previewEntity.setTagID(strTagId);
                                previewEntity.setTemplateData(data);
                                return m.previewTemplate(previewEntity);
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally2)
                .subscribe(
                        new BaseObserver<ResponseBase<String>>() {
                            @Override
                            public void onNext(ResponseBase<String> stringResponseBase) {
                                // Only code 0 reaches the view; other codes produce no call.
                                // doFinally hides loading in every case.
                                if (stringResponseBase.getCode() == 0) {
                                    v.pushSuccess();
                                }
                            }
                        }
                );
    }

    private void hideLoadingOnFinally2() throws Throwable {
        v.hideLoading();
    }

    private void showLoadingOnSubscribe2(Disposable d) throws Throwable {
        v.showLoading();
    }

    /**
     * Entries with an empty value are skipped, so their items keep the content and preview value
     * they already had.
     */
    private void renderAndEmitDocument(List<GoodsInfoViewModel> list, ObservableEmitter<String> e) throws Throwable {
        Stream.of(list)
                .filter(it -> hasValue(it))
                .forEach(it -> updateItemValue(it));
        // Serializes the whole document, including items that are not in the list.
        e.onNext(gson.toJson(templateDocument));
        e.onComplete();
    }

    public static boolean hasValue(GoodsInfoViewModel it) {
        return !TextUtils.isEmpty(it.getValue());
    }

    private void updateItemValue(GoodsInfoViewModel it) {
        // getIndex points back to the item this entry was collected from in collectGoodsValue.
        DocumentItem documentItem = templateDocument.getItems().get(it.getIndex());
        documentItem.setContent(it.getValue());
        // Every item with the same non-empty binding, the source item included, gets the value and
        // has its preview value cleared.
        List<DocumentItem> items = templateDocument.getItems();
        Stream
                .of(items)
                .filter(documentItemVal -> isSameBinding(documentItem, documentItemVal))
                .forEach(documentItemVal -> applyGoodsValue(it, documentItemVal));
    }

    /**
     * An item with an empty binding never matches, not even another item with an empty binding.
     */
    public static boolean isSameBinding(DocumentItem documentItem, DocumentItem documentItemVal) {
        return !TextUtils.isEmpty(documentItemVal.getDataBinding())
                &&
                documentItemVal.getDataBinding().equals(documentItem.getDataBinding());
    }

    public static void applyGoodsValue(GoodsInfoViewModel it, DocumentItem documentItemVal) {
        documentItemVal.setContent(it.getValue());
        documentItemVal.setPreviewValue(null);
    }
}
