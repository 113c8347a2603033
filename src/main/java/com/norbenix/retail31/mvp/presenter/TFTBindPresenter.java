/*
 * Drives a screen that binds a TFT display to a template, area and goods list: it fetches areas,
 * ad displays, TFT info, templates and documents from the model and passes the results to the
 * view. Each load subscribes on the main thread, so the loading indicator shows there, runs the
 * model call on an io thread, delivers onNext on the main thread and hides the indicator in
 * doFinally. Ad and TFT results get their goods names filled from the local GoodsInfo table on the
 * io thread before delivery, and they are dropped when their shop code differs from
 * AppConfig.shopCode. The area list is fetched in onCreate and cached for loadAreaList and
 * getAreaName2, while bindTft reads the selection back from the view, checks it and posts it to
 * the model.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTBindEntity;
import com.norbenix.retail31.ui.widget.TemplateBindRes;

import contract.TftBindModel;
import contract.TftBindView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.core.AppConfig;
import app.core.BaseObserver;

import kotlin.Pair;

public class TFTBindPresenter extends BasePresenter<TftBindModel, TftBindView> {
    /**
     * Local goods table, queried by id in fillAdvGoodsNames and fillTftGoodsNames to turn goods
     * ids into display names. It is field-injected, so it is set only after the constructor has
     * run.
     */
    @Inject
    public GoodsInfoDao goodsInfoDao;

    /**
     * Area cache shared by onCreate, loadAreaList and getAreaName2. It stays null until a load delivers,
     * and both writes happen on the main thread because of observeOn.
     */
    public List<AreaViewModel> areaList;

    @Inject
    public TFTBindPresenter(TftBindModel model, TftBindView rootView) {
        super(model, rootView);
    }

    /**
     * Prefetches the area list when the lifecycle starts, with no loading indicator, so that
     * loadAreaList can often answer from the cache. Until this delivers, getAreaName2 returns an
     * empty string.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The model call runs on the io thread because the subscribeOn nearest the source decides
        // where subscription happens. The main-thread subscribeOn that follows has no operator
        // between the two to act on.
        mModel.getAreas()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AreaViewModel>>() {
                    @Override
                    public void onNext(List<AreaViewModel> areaViewModels) {
                        areaList = areaViewModels;
                    }
                });
    }

    /**
     * Finds the cached area by id with a linear scan and returns its name, or an empty string when
     * the cache is not loaded or no id matches. With areas 1 and 2 cached, areaId 3 gives an empty
     * string, and when ids repeat the first match wins.
     */
    public String getAreaName2(int areaId){
        if (areaList == null)
            return "";
        Optional<AreaViewModel> model = Stream.of(areaList)
                .filter(m -> m.getId() == areaId).findFirst();
        if (model.isEmpty())
            return "";
        else
            return model.get().getAreaName();
    }
    /**
     * Loads ad displays for code, fills their goods names and reports them only when they belong
     * to the current shop. The flatMap sits above subscribeOn(io), so the database lookups run on
     * the io thread, while doOnSubscribe sits below it and shows the indicator on the main thread.
     */
    public void loadAdvList(String code) {
        mModel.getAdvDisplays(code)
                .flatMap(this::fillAdvGoodsNames)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForAdv)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForAdv)
                .subscribe(new BaseObserver<List<ADVDisplay>>() {
                    @Override
                    public void onNext(List<ADVDisplay> advDisplays) {
                        // Only the first element's shop code is checked. A null or empty list, or
                        // a first entry from another shop, reports an empty list rather than null,
                        // so the view always receives a non-null list.
                        if (advDisplays != null && advDisplays.size() > 0) {
                            if (AppConfig.shopCode.equals(advDisplays.get(0).getShopCode())){
                                mRootView.onADVInfoResult(advDisplays);
                                return ;
                            }
                        }

                        mRootView.onADVInfoResult(new ArrayList<>());
                    }
                });
    }

    /**
     * Matches the Consumer<Disposable> shape that doOnSubscribe needs; the disposable itself is
     * ignored.
     */
    private void showLoadingForAdv(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForAdv() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Answers synchronously from the cache, without a loading indicator, once onCreate or an
     * earlier call has filled it. Otherwise it fetches the areas, shows them and caches them.
     */
    public void loadAreaList() {
        if (areaList != null){
            mRootView.showAreaList(areaList);
            return ;
        }
        mModel.getAreas()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForAreas)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForAreas)
                .subscribe(new BaseObserver<List<AreaViewModel>>() {
                    @Override
                    public void onNext(List<AreaViewModel> areaViewModels) {
                        // If the onCreate prefetch and this load both complete, whichever delivers
                        // later overwrites the cache.
                        mRootView.showAreaList(areaViewModels);
                        areaList = areaViewModels;
                    }
                });
    }

    private void showLoadingForAreas(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForAreas() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Fetches the TFT for tagId, fills its goods names on the io thread and hands the view either
     * the info or null. Null covers a non-zero code, a missing body and a TFT from another shop,
     * so the view cannot tell these cases apart.
     */
    public void loadTFTInfo(String tagId) {
        mModel.getTftInfo(tagId)
                .flatMap(this::fillTftGoodsNames)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForTft)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForTft)
                .subscribe(new BaseObserver<ResponseBase<TFTInfo>>() {
                    @Override
                    public void onNext(ResponseBase<TFTInfo> models) {
                        if (models.getCode() == 0 && models.getBody() != null){
                            TFTInfo info = models.getBody();
                            //不同门店
                            if (info == null || !AppConfig.shopCode.equals(info.getShopCode())) {
                                mRootView.onTFTInfoResult(null);
                            }else{
                                mRootView.onTFTInfoResult(info);
                            }
                        }else{
                            mRootView.onTFTInfoResult(null);
                        }
                    }
                });
    }

    /**
     * Type "U" is replaced by an empty string before the query. Any other type, null included, is
     * passed through unchanged.
     */
    public void loadTemplates(String tagId, String type) {
        if ("U".equals(type))
            type = "";
        mModel.queryTemplates(tagId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForTemplates)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForTemplates)
                .subscribe(new BaseObserver<List<TemplateViewModel>>() {
                    @Override
                    public void onNext(List<TemplateViewModel> templates) {
                        mRootView.templateResult(templates);
                    }
                });
    }

    /**
     * Fetches the document for templateId. A null document shows a long toast instead of calling
     * onDocumentResult.
     */
    public void loadDocument(int templateId) {
        mModel.getDocument(templateId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForDocument)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForDocument)
                .subscribe(new BaseObserver<TemplateDocument>() {
                    @Override
                    public void onNext(TemplateDocument templateDocument) {
                        if (templateDocument == null)
                            mRootView.showToast("模板不存在",Toast.LENGTH_LONG);
                        else
                            mRootView.onDocumentResult(templateDocument);
                    }
                });
    }

    /**
     * Collects the tag id, template, goods, display index, area and bound resources from the view,
     * builds a TFTBindEntity for the current shop and sends it together with deviceType. An empty
     * tag id or a missing template returns silently, with no toast and no request.
     */
    public void bindTft(int deviceType) {
        Pair<Integer, String> selectedTemplate = mRootView.getTemplate();
        String tagId = mRootView.getTagId();
        if (TextUtils.isEmpty(tagId))
            return;
        if (selectedTemplate == null)
            return;
        List<String> goodsList = mRootView.getGoods();
        // A null or empty goods list passes this check and is sent as it is, but a list with any
        // empty entry is rejected. For ["a", "", "b"] one entry is empty, and the message is
        // formatted with the list size 3, not with the number of empty entries.
        if (goodsList != null && goodsList.size() > 0) {
            long count = Stream.of(goodsList).filter(TextUtils::isEmpty).count();
            if (count > 0) {
                String fmt = String.format(getString(R.string.goods_empty_error), goodsList.size());
                mRootView.showToast(fmt, -1);
                return;
            }
        }

        int displayOrder = mRootView.getDisplayIndex();
        int areaId = mRootView.getAreaId();
        List<TemplateBindRes> bindResourceList = mRootView.getBindRes();

        Log.e("TFTBind", "==>" + Arrays.toString(goodsList == null ? null : goodsList.toArray()));

        TFTBindEntity bindEntity = new TFTBindEntity();
        bindEntity.setAreaId(areaId);
        bindEntity.setShopCode(AppConfig.shopCode);
        // The pair carries the template id first and the template name second.
        bindEntity.setTemplateName(selectedTemplate.getSecond());
        bindEntity.setTemplateId(selectedTemplate.getFirst());
        bindEntity.setTftId(tagId);
        bindEntity.setDisplayIndex(displayOrder);
        bindEntity.setBindRes(bindResourceList);
        bindEntity.setGoods(goodsList);

        mModel.bindTft(bindEntity, deviceType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForBind)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBind)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> res) {
                        // Code 0 shows a short toast and reports onBindSuccess, 8001 shows
                        // template_un_exist, and 3201 formats no_register_sub with the server
                        // message. Any other code shows nothing and does not call back the view.
                        if (res.getCode() == 0) {
                            mRootView.showToast(R.string.tft_binded, Toast.LENGTH_SHORT);
                            mRootView.onBindSuccess();
                        }else if (res.getCode() == 8001){
                            mRootView.showToast(R.string.template_un_exist, Toast.LENGTH_LONG);
                        }else if (res.getCode() == 3201){
                            String fmt = new String(mRootView.getContext().getString(R.string.no_register_sub));
                            fmt = String.format(fmt, res.getMessage()) ;
                            mRootView.showToast(fmt, Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void showLoadingForBind(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForBind() throws Throwable {
        mRootView.hideLoading();
    }


    private void showLoadingForTemplates(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForTemplates() throws Throwable {
        mRootView.hideLoading();
    }

    private void showLoadingForTft(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForTft() throws Throwable {
        mRootView.hideLoading();
    }

    private void showLoadingForDocument(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForDocument() throws Throwable {
        mRootView.hideLoading();
    }


    /**
     * Turns each display's goods ids into names with one IN query per display, then matches the
     * ids one by one, so the name array has the same length and order as the ids. An id missing
     * from the local table gives an empty string: ids ["g1", "g9"] with only g1 stored give [g1's
     * name, ""]. Displays are changed in place, a display with no goods keeps its old name list,
     * and the same list is emitted again.
     */
    private ObservableSource<List<ADVDisplay>> fillAdvGoodsNames(List<ADVDisplay> list) throws Throwable {
        for (ADVDisplay adv : list) {
            if (adv.getGoodsList() != null && adv.getGoodsList().length > 0) {
                List<GoodsInfo> list2 = goodsInfoDao.queryBuilder()
                        .where(GoodsInfoDao.Properties.Id.in(adv.getGoodsList()))
                        .build()
                        .list();

                int counter = 0;
                String[] goodsNameList = new String[adv.getGoodsList().length];
                for (String goodsId : adv.getGoodsList()) {
                    // Each id scans the whole query result, so the cost grows with the number of
                    // ids times the number of rows. A repeated id gets the same name at each of
                    // its positions.
                    String goodsName = Stream.of(list2)
                            .filter(info -> info.getId().equals(goodsId))
                            .findFirst().map(GoodsInfo::getGoodsName).orElse("");
                    goodsNameList[counter++] = goodsName;
                }
                adv.setGoodsNameList(goodsNameList);
            }
        }
        return Observable.just(list);
    }

    /**
     * Does the same resolution for a single TFT. A non-zero code or a missing body passes through
     * unchanged, and onNext in loadTFTInfo then treats it as not found.
     */
    private ObservableSource<ResponseBase<TFTInfo>> fillTftGoodsNames(ResponseBase<TFTInfo> response) throws Throwable {
        if (response.getCode() == 0 && response.getBody() != null) {
            TFTInfo info = response.getBody();
            // A TFT with no goods keeps its existing name list. Otherwise names are matched in id
            // order, with an empty string for any id not stored locally.
            if (info.getGoods() != null && info.getGoods().length > 0) {
                List<GoodsInfo> list2 = goodsInfoDao.queryBuilder()
                        .where(GoodsInfoDao.Properties.Id.in(info.getGoods()))
                        .build()
                        .list();
                int counter = 0;
                String[] goodsNameList = new String[info.getGoods().length];
                for (String goodsId : info.getGoods()) {
                    String goodsName = Stream.of(list2)
                            .filter(e -> e.getId().equals(goodsId))
                            .findFirst().map(GoodsInfo::getGoodsName).orElse("");
                    goodsNameList[counter++] = goodsName;
                }
                info.setGoodsNameList(goodsNameList);
            }
            return Observable.just(response);
        }
        return Observable.just(response);
    }
}
