/*
 * Drives a screen that edits the data shown on a device template. loadTemplateList fetches the D2M
 * model, previewTemplate then fetches the template and shows its preview image, and loadDocument
 * parses the template JSON into a TemplateDocument and gives the view one GoodsInfoViewModel per
 * bound data index. pushPreviewToTag goes the other way: it turns the view's edited goods back
 * into a binding-to-value map and sends it, with the tag and template ids, to the model. Each step
 * runs its work on the io scheduler and delivers on the Android main thread. The loading indicator
 * shown at the start of the chain is hidden by whichever step ends it.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTPreviewEntity;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.contract.tft.TemplateDocumentView;
import mvp.contract.tft.TftPreviewModel;

import app.core.BaseObserver;

public class DeviceContentEditPresenter extends BasePresenter<TftPreviewModel, TemplateDocumentView> {

    /**
     * Must be assigned before loadDocument runs, because buildGoodsDocument uses it to parse the
     * template JSON on the io thread.
     */
    public Gson gson;
    /**
     * Holds the last document parsed by buildGoodsDocument, with the template preview stored as
     * its extend value; it is written on the io thread.
     */
    public TemplateDocument document;

    public DeviceContentEditPresenter(TftPreviewModel m, TemplateDocumentView v) {
        super(m, v);
    }

    /**
     * Adds one entry to map, keyed by the item's numeric binding, unless the binding is empty,
     * starts with "[", is negative or is already in the map. The first item for a binding wins:
     * items bound "2", "" and "2", in that order, give one entry for key 2 with index 0. The
     * property name comes from the D2M item at the bound index, and the value comes from the
     * document item's preview value.
     */
    public static void collectBoundGoods(HashMap<Integer, GoodsInfoViewModel> map, D2MViewModel d2MViewModel, int idx, DocumentItem item) {
        if (TextUtils.isEmpty(item.getDataBinding())) return;
        if (item.getDataBinding().startsWith("[")) {
            return;
        }
        // A binding that is not a number makes parseInt throw NumberFormatException, and an index
        // past the end of the D2M items throws on get. Inside Observable.create, either one
        // reaches the observer as an error.
        int bindIndex = Integer.parseInt(item.getDataBinding());
        if (bindIndex > -1) {

            if (map.containsKey(bindIndex)) return;

            GoodsInfoViewModel goods = new GoodsInfoViewModel();
            String displayText = d2MViewModel.getItems().get(bindIndex).getDisplay();
            goods.setPropertyName(displayText);
            goods.setValue(item.getPreviewValue());
            goods.setIndex(idx);
            goods.setDataBinding(item.getDataBinding());

            map.put(bindIndex, goods);
        }
    }

    /**
     * Runs inside Observable.create, so anything thrown here is delivered as onError. The emitted
     * list follows HashMap iteration over the bound indexes, not the order of items in the
     * document. The idx passed on is each item's position in document.getItems().
     */
    private void buildGoodsDocument(TemplateViewModel templateViewModel, D2MViewModel d2MViewModel, ObservableEmitter<List<GoodsInfoViewModel>> emitter) throws Throwable {
        String dataString = templateViewModel.getTemplateData();
        document = gson.fromJson(dataString, TemplateDocument.class);
        document.setExtend(templateViewModel.getPreview());
        HashMap<Integer, GoodsInfoViewModel> map = new HashMap<>();
        Stream.of(document.getItems())
                .forEachIndexed((idx, item) -> DeviceContentEditPresenter.collectBoundGoods(map, d2MViewModel, idx, item));
        emitter.onNext(Stream.of(map.values()).collect(Collectors.toList()));
        emitter.onComplete();
    }

    public void loadDocument(D2MViewModel d2MViewModel, TemplateViewModel templateViewModel) {

        DeviceContentEditPresenter that = this;
        // The outer subscribeOn(main) runs the subscribe hook on the main thread, while the inner
        // subscribeOn(io) moves the parsing to the io thread. The hook is a no-op, so no loading
        // is shown here: it was shown by loadTemplateList, and doFinally hides it once the goods
        // list is delivered or an error ends the stream.
        Observable.<List<GoodsInfoViewModel>>create(emitter -> buildGoodsDocument(templateViewModel, d2MViewModel, emitter))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ignoreSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<List<GoodsInfoViewModel>>(){
                    @Override
                    public void onNext(List<GoodsInfoViewModel> goodsInfoViewModels) {
                        that.view.showDocument(goodsInfoViewModels);
                    }
                });
    }

    /**
     * First step of the chain loadTemplateList, then previewTemplate, then loadDocument. Loading
     * is shown here, and doFinally leaves it visible once the chain is handed on. loadDocument
     * hides it when the chain ends.
     */
    public void loadTemplateList(int templateId){

        DeviceContentEditPresenter that = this;
        // One-element array so that the observer can set the flag the doFinally lambda reads;
        // after observeOn, both run on the main thread.
        final boolean[] handedOn = {false};
        model.loadD2mModel()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (!handedOn[0]) that.hideProgress(); })
                .subscribe(new BaseObserver<D2MViewModel>() {
            @Override
            public void onNext(D2MViewModel d2MViewModel) {
                handedOn[0] = true;
                // Hands off to previewTemplate, which loads the template and then calls
                // loadDocument.
                that.previewTemplate(templateId, d2MViewModel);
            }
        });
    }

    public static void ignoreFinally() throws Throwable {

    }

    /**
     * Used as the doOnSubscribe hook. Because it sits below the outer subscribeOn(main),
     * showLoading runs on the main thread. The Disposable is not kept.
     */
    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    /**
     * Shows no loading of its own and relies on the indicator from loadTemplateList. When no
     * template is emitted, doFinally hides that indicator here instead of in loadDocument.
     */
    public void previewTemplate(int templateId, D2MViewModel goodsModel) {
        final boolean[] handedOn = {false};
        model.loadTemplate(templateId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (!handedOn[0]) hideProgress(); })
                .subscribe(new BaseObserver<TemplateViewModel>() {
                    @Override
                    public void onNext(TemplateViewModel templateViewModel) {
                        handedOn[0] = true;

                        // The preview image is shown before the document is parsed, so it appears
                        // even if loadDocument later fails.
                        view.loadTemplateImage(templateViewModel.getPreview());
                        DeviceContentEditPresenter.this.loadDocument(goodsModel, templateViewModel);
                    }
                });
    }

    /**
     * Collapses the edited goods into a binding-to-value map. When two entries share a binding,
     * the first one's value is kept. An empty list emits an empty map.
     */
    public static void buildGoodsMap(List<GoodsInfoViewModel> goodsInfoList, ObservableEmitter<Map<String, String>> emitter) throws Throwable {
        Map<String , String> map = new HashMap<>();
        for (GoodsInfoViewModel info: goodsInfoList) {
            if (!map.containsKey(info.getDataBinding())) {
                map.put(info.getDataBinding(), info.getValue());
            }
        }
        emitter.onNext(map);
        emitter.onComplete();
    }

    public void pushPreviewToTag(String tagId, int templateId) {

        // Read on the calling thread before the stream starts, so edits made in the view after
        // this call are not sent.
        List<GoodsInfoViewModel> goodsInfoList = view.getTemplateData();
        final DeviceContentEditPresenter that = this;

        // buildGoodsMap and the flatMap run on the io thread, and previewTft is subscribed from
        // there.
        Observable.<Map<String, String>>create(emitter -> buildGoodsMap(goodsInfoList, emitter))
                .flatMap(new Function<Map<String, String>, ObservableSource<ResponseBase<String>>>() {
                    @Override
                    public ObservableSource<ResponseBase<String>> apply(Map<String, String> map) throws Exception {
                        TFTPreviewEntity e = new TFTPreviewEntity();
                        e.setTagID(tagId);
                        e.setTemplateId(templateId);
                        e.setMapping(map);

                        return that.model.previewTft(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgressOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgressOnFinally())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Only code 0 reaches the view; any other code ends with no message from
                        // this presenter.
                        if (response.getCode() == 0) {
                            view.pushSuccess();
                        }
                    }
                });
    }

    private void showProgressOnSubscribe(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgressOnFinally() throws Throwable {
        view.hideLoading();
    }

    /**
     * This is where the loading indicator of the chain is hidden; loadTemplateList,
     * previewTemplate and loadDocument all use it.
     */
    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    public static void ignoreSubscribe(Disposable disposable) throws Throwable {
    }
}
