/*
 * Drives a screen that binds a display device to an area, goods and a template, and fetches
 * device, area, advertising and goods data for it. Most loads follow the same RxJava chain: the
 * model's request runs on the io scheduler, a show-loading hook runs at subscription on the main
 * thread, results arrive on the main thread, and a hide-loading hook runs in doFinally. Goods ids
 * returned by the server are turned into names through the local goodsInfoDao before the view sees
 * them. Areas are fetched in onCreate and cached in areaList, which loadAreas then serves. Devices
 * of type 1 carry a leading display index in their id, which loadAdvDisplay and bindRequest split
 * off.
 */
package com.norbenix.retail32.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.annimon.stream.Stream;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.req.TFTBindEntity;
import com.google.gson.Gson;

import mvp.contract.tft.TftBindModel;
import mvp.contract.tft.TftBindView;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class TFTBind2Presenter extends BasePresenter<TftBindModel, TftBindView> {

    /**
     * Once non-null, loadAreas serves this list without a request. setAreaList fills it from
     * loadAreas and from onCreate. An empty list also counts as loaded.
     */
    public List<AreaViewModel> areaList;
    /**
     * Local goods table, read by fillGoodsNames, fillAdvGoodsNames and queryGoods on the io
     * thread. It is never assigned in this class, so it has to be set before any of those chains
     * run.
     */
    public GoodsInfoDao goodsInfoDao;
    /**
     * Used only by loadAdvList, to deep-copy an entry through a JSON round trip.
     */
    public Gson gson;

    public TFTBind2Presenter(TftBindModel tftBindModel, TftBindView rootView) {
        super(tftBindModel, rootView);
    }

    private void hideAreaLoading() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Passes the response through untouched unless code is 0 with a body and a non-empty goods
     * array. Otherwise it loads all matching goods in one IN query and fills goodsNameList
     * parallel to getGoods(). Each slot takes the stored name when a row matches and the raw id
     * when none does. Example: goods ["A","B"] with only A stored as "Milk" gives ["Milk","B"]. A
     * repeated id is looked up again and repeats its name.
     */
    private ObservableSource<ResponseBase<TFTInfo>> fillGoodsNames(ResponseBase<TFTInfo> responseBase) throws Throwable {
        if (responseBase.getCode() != 0 || responseBase.getBody() == null) {
            return Observable.just(responseBase);
        }
        TFTInfo tftInfo = responseBase.getBody();

        if (tftInfo.getGoods() == null || tftInfo.getGoods().length <= 0) {
            return Observable.just(responseBase);
        }

        List<GoodsInfo> goodsInfoList = goodsInfoDao.queryBuilder()
                .where(GoodsInfoDao.Properties.Id.in(tftInfo.getGoods()))
                .build()
                .list();
        String[] goodsNameList = new String[tftInfo.getGoods().length];
        int index = 0;
        for (String goodsId : tftInfo.getGoods()) {
            // Scans the fetched rows once per id; findFirst takes the first row whose id is equal.
            GoodsInfo goodsInfo = Stream.of(goodsInfoList)
                    .filter(g -> matchGoodsId(goodsId, g))
                    .findFirst()
                    .orElse(null);
            goodsNameList[index++] = goodsInfo == null ? goodsId : goodsInfo.getGoodsName();
        }
        tftInfo.setGoodsNameList(goodsNameList);

        return Observable.just(responseBase);
    }

    /**
     * Exact, case-sensitive comparison through String.equals.
     */
    public static boolean matchGoodsId(String goodsId, GoodsInfo g) { return g.getId().equals(goodsId); }

    /**
     * Takes a Disposable only to fit doOnSubscribe's consumer signature, so it can be passed as a
     * method reference.
     */
    private void showTftLoading(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideTftLoading() throws Throwable {
        mRootView.hideLoading();
    }

    private void showAdvLoading(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideAdvLoading() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Builds a raw WHERE clause that matches the keyword anywhere in the goods name or in any of
     * the five keyword columns, capped at 30 rows. The same pattern is bound to all six
     * placeholders. Example: "tea" becomes "%tea%". A % or _ inside the keyword keeps its LIKE
     * wildcard meaning. Emits one list, possibly empty, then completes.
     */
    private void queryGoods(String s, ObservableEmitter e) throws Throwable {
        String goodsName = GoodsInfoDao.Properties.GoodsName.columnName;
        String keyword1 = GoodsInfoDao.Properties.Keyword1.columnName;
        String keyword2 = GoodsInfoDao.Properties.Keyword2.columnName;
        String keyword3 = GoodsInfoDao.Properties.Keyword3.columnName;
        String keyword4 = GoodsInfoDao.Properties.Keyword4.columnName;
        String keyword5 = GoodsInfoDao.Properties.Keyword5.columnName;
        String sql = "where " + goodsName + " like ? " +
                "or " + keyword1 + " like ? " +
                " or " + keyword2 + " like ? " +
                " or " + keyword3 + " like ? " +
                " or " + keyword4 + " like ? " +
                " or " + keyword5 + " like ? " +
                " LIMIT 30";
        String pattern = "%" + s + "%";
        List<GoodsInfo> goodsInfoList = goodsInfoDao.queryRaw(sql, pattern, pattern, pattern, pattern, pattern, pattern);
        e.onNext(goodsInfoList);
        e.onComplete();
    }

    /**
     * No-op hooks that give searchGoods the same chain shape as the other loads without showing a
     * loading indicator.
     */
    public static void ignoreSubscribe(Disposable disposable) throws Throwable { }

    public static void ignoreFinally() throws Throwable { }

    private void showTemplateLoading(Disposable disposable) throws Throwable { mRootView.showLoading(); }

    private void hideTemplateLoading() throws Throwable { mRootView.hideLoading(); }

    /**
     * Static helper called from the anonymous observers; it stores the list as the area cache and
     * returns it. A null list clears the cache, so the next loadAreas fetches again.
     */
    public static List setAreaList(TFTBind2Presenter p, List list) {
        p.areaList = list;
        return list;
    }

    /**
     * Same test as matchGoodsId.
     */
    public static boolean matchGoodsIdStatic(String goodsId, GoodsInfo g) { return g.getId().equals(goodsId); }

    /**
     * Same id-to-name mapping as fillGoodsNames, but with no response code to check. When
     * goodsList is null or empty, the display passes through without goodsNameList being set.
     */
    private ObservableSource<ADVDisplay> fillAdvGoodsNames(ADVDisplay adv) throws Throwable {
        if (adv.getGoodsList() != null && adv.getGoodsList().length > 0) {
            List<GoodsInfo> goodsInfoList = goodsInfoDao.queryBuilder()
                    .where(GoodsInfoDao.Properties.Id.in(adv.getGoodsList()))
                    .build()
                    .list();
            String[] goodsNameList = new String[adv.getGoodsList().length];
            int index = 0;
            for (String goodsId : adv.getGoodsList()) {
                GoodsInfo goodsInfo = Stream.of(goodsInfoList)
                        .filter(g -> matchGoodsIdStatic(goodsId, g))
                        .findFirst()
                        .orElse(null);
                goodsNameList[index++] = goodsInfo == null ? goodsId : goodsInfo.getGoodsName();
            }
            adv.setGoodsNameList(goodsNameList);
        }
        return Observable.just(adv);
    }

    private void showDisplayLoading(Disposable disposable) throws Throwable { mRootView.showLoading(); }

    private void hideDisplayLoading() throws Throwable { mRootView.hideLoading(); }

    private void showAreaLoading(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    /**
     * Example: "0ABC" gives display 0 and id "ABC". An empty id throws from charAt, and a
     * non-digit first character throws from parseInt, both before any request is made.
     */
    public final void loadAdvDisplay(String tftId) {
        // the first character is the display index, the rest is the device id
        int displayType = Integer.parseInt(String.valueOf(tftId.charAt(0)));
        tftId = tftId.substring(1);
        final String id = tftId;
        // The subscribeOn nearest the source decides where the request runs (io). The later
        // subscribeOn(mainThread) only moves the subscription, so doOnSubscribe shows the loading
        // indicator on the main thread. The other chains here use the same pattern.
        mModel.queryAdvDisplay(id, displayType)
                .flatMap(this::fillAdvGoodsNames)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDisplayLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDisplayLoading)
                .subscribe(new BaseObserver<ADVDisplay>() {
                    @Override
                    public void onNext(ADVDisplay tftInfo) {
                        // A display from another shop reaches the view as null, like a missing
                        // one. Otherwise its area and goods are copied into a TFTInfo, so the view
                        // handles both device kinds through onTFTInfoResult.
                        if (tftInfo == null || !AppConfig.shopCode.equals(tftInfo.getShopCode())) {
                            mRootView.onTFTInfoResult(null);
                        } else {
                            TFTInfo t = new TFTInfo();
                            t.setAreaId(tftInfo.getAreaId());
                            t.setAreaName(tftInfo.getAreaName());
                            t.setGoods(tftInfo.getGoodsList());
                            t.setGoodsNameList(tftInfo.getGoodsNameList());
                            mRootView.onTFTInfoResult(t);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An HTTP 404 becomes a null result; every other error goes to
                        // BaseObserver's default handling.
                        if (t instanceof HttpException && ((HttpException) t).code() == 404) {
                            mRootView.onTFTInfoResult(null);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Serves the cached list once onCreate or an earlier call has filled it. Otherwise it fetches
     * with a loading indicator and caches the result. A call made before onCreate's request
     * returns starts a second request, and whichever response lands last becomes the cache.
     */
    public void loadAreas() {
        if (areaList != null) {
            mRootView.showAreaList(areaList);
            return;
        }
        mModel.queryAreas()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAreaLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideAreaLoading)
                .subscribe(new BaseObserver<List<AreaViewModel>>() {
                    @Override
                    public void onNext(List<AreaViewModel> areaList) {
                        mRootView.showAreaList(areaList);
                        setAreaList(TFTBind2Presenter.this, areaList);
                    }
                });
    }

    /**
     * Device type 1 takes the advertising-display path, which expects tftId to start with its
     * display index.
     */
    public void loadTftInfo(String tftId) {
        if (mRootView.getDeviceType() == 1) {
            loadAdvDisplay(tftId);
            return;
        }
        mModel.queryTftInfo(tftId)
                .flatMap(this::fillGoodsNames)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTftLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTftLoading)
                .subscribe(new BaseObserver<ResponseBase<TFTInfo>>() {
                    @Override
                    public void onNext(ResponseBase<TFTInfo> tftInfoResponseBase) {
                        TFTInfo tftInfo = null;
                        // The view gets null unless code is 0, a body exists and its shop code
                        // equals AppConfig.shopCode, so devices of other shops also reach the view
                        // as null.
                        if (tftInfoResponseBase.getCode() == 0 && tftInfoResponseBase.getBody() != null) {
                            tftInfo = tftInfoResponseBase.getBody();
                            if (tftInfo == null || !AppConfig.shopCode.equals(tftInfo.getShopCode())) {
                                tftInfo = null;
                            }
                        }
                        mRootView.onTFTInfoResult(tftInfo);
                    }
                });
    }

    public void loadAdvList(String tagId) {
        Observable<List<ADVViewModel>> advList = mModel.queryAdvs(tagId);
        // Expands the list on the io thread. An entry with displayCount 1 stays a single entry
        // with its mac prefixed "0"; any other displayCount yields two entries. Example: name
        // "Door", mac "X1" and two displays give "A:Door"/"0X1" and "B:Door"/"1X1".
        advList.flatMap(new Function<List<ADVViewModel>, ObservableSource<List<ADVViewModel>>>() {
                @Override
                public ObservableSource<List<ADVViewModel>> apply(List<ADVViewModel> advList) throws Throwable {
                    List<ADVViewModel> list = new ArrayList<>();
                    // devices with two displays get one entry per display, the mac prefixed with the display index
                    for (ADVViewModel adv : advList) {
                        if (adv.getDisplayCount() == 1) {
                            adv.setMac("0" + adv.getMac());
                            list.add(adv);
                        } else {
                            // Serialising before the edits is needed. The copy built from json
                            // must start from the unprefixed name and mac, and it must be a
                            // separate object so that editing the second entry leaves the first
                            // unchanged.
                            String json = gson.toJson(adv);
                            adv.setName("A:" + adv.getName());
                            adv.setMac("0" + adv.getMac());
                            list.add(adv);

                            adv = gson.fromJson(json, ADVViewModel.class);
                            adv.setName("B:" + adv.getName());
                            adv.setMac("1" + adv.getMac());
                            list.add(adv);
                        }
                    }

                    return Observable.just(list);
                }
            })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::showAdvLoading)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideAdvLoading)
            .subscribe(new BaseObserver<List<ADVViewModel>>() {
                @Override
                public void onNext(List<ADVViewModel> advList) {
                    mRootView.showADV(advList);
                }
            });
    }

    /**
     * Runs queryGoods on the io thread and passes the keyword back to the view together with its
     * results.
     */
    public void searchGoods(String keyword) {
        Observable.<List<GoodsInfo>>create(e -> queryGoods(keyword, e))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(TFTBind2Presenter::ignoreSubscribe)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(TFTBind2Presenter::ignoreFinally)
            .subscribe(new BaseObserver<List<GoodsInfo>>() {
                @Override
                public void onNext(List<GoodsInfo> goodsInfoList) {
                    mRootView.searchGoodsResult(keyword, goodsInfoList);
                }
            });
    }

    /**
     * Type 1 sends the entity to bindAdv with a display index. Every other type sends it to
     * bindTft.
     */
    public final Observable<ResponseBase<List<TemplateViewModel>>> bindRequest(String tagId, String[] goodsId, int deviceType, int templateId) {
        // Builds the request entity from the arguments plus the view's area id and the shop code.
        int areaId = mRootView.getAreaId();
        TFTBindEntity e = new TFTBindEntity();
        e.setTemplateId(templateId);
        e.setAreaId(areaId);
        e.setShopCode(AppConfig.shopCode);
        e.setTftId(tagId);
        e.setGoods(goodsId);
        if (deviceType == 1) {
            // a leading "0" or "1" selects the display of the device
            if (tagId.startsWith("0") || tagId.startsWith("1")) {
                // Example: "1AB" gives display 1 and tftId "AB", while "AB" keeps the whole id
                // with display 0.
                e.setDisplayId(Integer.parseInt(String.valueOf(tagId.charAt(0))));
                tagId = tagId.substring(1);
            } else {
                e.setDisplayId(0);
            }
            // Overwrites the tftId set above, so type 1 sends the id without its index.
            e.setTftId(tagId);
            return mModel.bindAdv(e);
        } else {
            return mModel.bindTft(e);
        }
    }

    public void bindTemplate(int templateId) {
        String tagId = mRootView.getTagId();
        // Returns without a request when the tag id is empty or getGoods() is null; an empty goods
        // array is still sent.
        if (TextUtils.isEmpty(tagId)) return;
        int deviceType = mRootView.getDeviceType();
        String[] goodsId = mRootView.getGoods();
        if (goodsId == null) return;
        bindRequest(tagId, goodsId, deviceType, templateId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::showTemplateLoading)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideTemplateLoading)
            .subscribe(new BaseObserver<ResponseBase<List<TemplateViewModel>>>() {
                @Override
                public void onNext(ResponseBase<List<TemplateViewModel>> responseBase) {
                    // Code 0 shows a success message and notifies the view. 3201 formats the
                    // server message into a localized string. 8002 passes the body to
                    // selectTemplateList. Codes with their own strings show those, and any other
                    // code shows the server message.
                    if (responseBase.getCode() == 0) {
                        mRootView.showAutoToast(R.string.success_bind);
                        mRootView.onBindSuccess();
                    } else if (responseBase.getCode() == 8001) {
                        mRootView.showToast(R.string.text_area_not_found, 1);
                    } else if (responseBase.getCode() == 3201) {
                        String text = mRootView.getContext().getString(R.string.text_device_eleprice_not_found);
                        text = String.format(text, responseBase.getMessage());
                        mRootView.showToast(text, 1);
                    } else if (responseBase.getCode() == 8002) {
                        mRootView.selectTemplateList(responseBase.getBody());
                    } else if (responseBase.getCode() == 1100) {
                        mRootView.showToast(R.string.error_mac_not_match_display, 1);
                    } else {
                        mRootView.showToast(responseBase.getMessage(), 1);
                    }
                }
            });
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // Prefetches areas with no loading indicator, so a later loadAreas can answer from
        // areaList. An error goes to BaseObserver and leaves the cache null, so loadAreas then
        // requests again.
        mModel.queryAreas()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<AreaViewModel>>() {
                @Override
                public void onNext(List<AreaViewModel> areaList) {
                    setAreaList(TFTBind2Presenter.this, areaList);
                }
            });
    }
}
