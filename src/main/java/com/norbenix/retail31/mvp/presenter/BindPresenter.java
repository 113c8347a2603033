/*
 * Backs the tag-binding screen: it loads access-point lists and sub-code settings from the model,
 * looks up goods and tags in the local database, and submits the adapter's tag/goods pairs for an
 * access point. loadBindApConfig fills bindAp, subLitCodeStart and subLitCodeLength, which
 * querySubLitGoods later reads to cut a scanned code before matching it against the keyword
 * columns. goodsInfoDao, deviceInfoDao and tagBindAdapter are public fields that must be assigned
 * before the query and bind methods run. Each request shows the view's loading state on subscribe
 * and hides it when the chain ends, except searchGoods, which shows none.
 */
package com.norbenix.retail31.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.annimon.stream.Stream;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.BindData;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.core.BaseObserver;
import app.model.TagItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import contract.BindModel;
import contract.TagBindView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BindPresenter extends BasePresenter<BindModel, TagBindView> {
    /**
     * Set to the argument of loadBindApConfig before the config arrives; it gates the code
     * trimming in querySubLitGoods.
     */
    public boolean bindAp;
    /**
     * This field and subLitCodeLength give the offset and length of the part of a goods code to
     * match, read from SUBLITCODESTART and SUBLITCODELENGTH. Both at 0 means no trimming. They
     * keep their previous values when a config response lacks the keys.
     */
    public int subLitCodeStart;
    public int subLitCodeLength;
    public TagBindAdapter tagBindAdapter;
    public GoodsInfoDao goodsInfoDao;
    public DeviceInfoDao deviceInfoDao;

    public BindPresenter(BindModel m, TagBindView v) {
        super(m, v);
    }

    public void loadApList() {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request runs on io. doFinally hides loading after completion, error or
        // disposal alike.
        m.getApList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showApLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideApLoading)
                .subscribe(new BaseObserver<List<APEntity>>() {
                    @Override
                    public void onNext(List<APEntity> apEntities) {
                        v.showAPList(apEntities);
                    }
                });
    }

    private void showApLoading(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideApLoading() throws Throwable {
        v.hideLoading();
    }

    public void loadBindApConfig(boolean b) {
        bindAp = b;
        m.getApMap()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showConfigLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideConfigLoading)
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // ISBINDAP defaults to false when the key is absent; Boolean.parseBoolean
                        // treats anything other than "true" (ignoring case) as false.
                        boolean isBindAp = false;
                        if (stringStringMap.containsKey("ISBINDAP")) {
                            isBindAp = Boolean.parseBoolean(stringStringMap.get("ISBINDAP"));
                        }
                        // Integer.parseInt throws on a non-numeric value. The two number fields
                        // are overwritten only when their key is present.
                        if (stringStringMap.containsKey("SUBLITCODESTART")) {
                            subLitCodeStart = Integer.parseInt(stringStringMap.get("SUBLITCODESTART"));
                        }
                        if (stringStringMap.containsKey("SUBLITCODELENGTH")) {
                            subLitCodeLength = Integer.parseInt(stringStringMap.get("SUBLITCODELENGTH"));
                        }
                        //提示子标码参数未配置
                        v.setBindAP(isBindAp);
                        // Warns only when AP binding was requested and neither sub-code parameter
                        // is set, because scanned codes are then matched whole.
                        if (b && subLitCodeStart == 0 && subLitCodeLength == 0) {
                            v.showToast(R.string.invalid_sub_lit_code_param, Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void showConfigLoading(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideConfigLoading() throws Throwable {
        v.hideLoading();
    }

    public void searchGoods(String s) {
        // The query runs on io, and the result is delivered on the main thread together with the
        // original search text. ignoreSubscribe and ignoreFinally do nothing, so searches show no
        // loading state.
        Observable.<List<GoodsInfo>>create(e -> queryGoodsByKeyword(s, e))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(BindPresenter::ignoreSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(BindPresenter::ignoreFinally)
                .subscribe(new BaseObserver<List<GoodsInfo>>() {
                    @Override
                    public void onNext(List<GoodsInfo> goodsInfoList) {
                        v.searchGoodsResult(s, goodsInfoList);
                    }
                });
    }

    private void queryGoodsByKeyword(String s, ObservableEmitter<List<GoodsInfo>> e) throws Throwable {
        String key1 = GoodsInfoDao.Properties.GoodsName.columnName;
        String key2 = GoodsInfoDao.Properties.Keyword1.columnName;
        String key3 = GoodsInfoDao.Properties.Keyword2.columnName;
        String key4 = GoodsInfoDao.Properties.Keyword3.columnName;
        String key5 = GoodsInfoDao.Properties.Keyword4.columnName;
        String key6 = GoodsInfoDao.Properties.Keyword5.columnName;
        // Six LIKE placeholders, one per column, all bound to the same pattern; at most 30 rows
        // are returned.
        String where = "where " + key1 + " like ? or " + key2 + " like ? " +
                " or " + key3 + " like ? " +
                " or " + key4 + " like ? " +
                " or " + key5 + " like ? " +
                " or " + key6 + " like ? " +
                " LIMIT 30";
        // Substring match: "milk" becomes "%milk%". The text is not escaped, so a % or _ in it
        // acts as a wildcard, and an empty string matches every row up to the limit.
        String pattern = "%" + s + "%";
        List<GoodsInfo> goodsInfoList = goodsInfoDao.queryRaw(where, pattern, pattern, pattern, pattern, pattern, pattern);
        e.onNext(goodsInfoList);
        e.onComplete();
    }

    public static void ignoreSubscribe(Disposable d) throws Throwable {
    }

    public static void ignoreFinally() throws Throwable {
    }

    /**
     * Requires tagBindAdapter to be set.
     */
    public void bindTag(String apId) {
        List<BindData.BindsBean> binds = new ArrayList<>();
        List<TagItem> tagItems = tagBindAdapter.getItems();
        // One bind entry per item in the adapter, all sent with the same apId. An empty adapter
        // sends an empty list.
        Stream.of(tagItems)
                .forEach(t -> addBindItem(binds, t));
        // A non-zero code shows the server's message instead of reporting success.
        m.bindTag(apId, binds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBindLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> stringResponseBase) {
                        if (stringResponseBase.getCode() == 0) {
                            v.bindSuccess();
                        } else {
                            v.showToast(stringResponseBase.getMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void showBindLoading(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideBindLoading() throws Throwable {
        v.hideLoading();
    }

    /**
     * Copies only the goods code and tag id of an item into a new bind entry and appends it to
     * bindList.
     */
    public static void addBindItem(List<BindData.BindsBean> bindList, TagItem t) {
        BindData.BindsBean bindsBean = new BindData.BindsBean();
        bindsBean.setGoodsCode(t.getGoodsCode());
        bindsBean.setTagID(t.getTagId());
        bindList.add(bindsBean);
    }

    public void checkGoodsExists(String goodsCode) {
        // An empty or null code returns without a query and without touching the loading state.
        if (TextUtils.isEmpty(goodsCode)) {
            return;
        }
        Observable.<List<GoodsInfo>>create(e -> querySubLitGoods(goodsCode, e))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showGoodsLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideGoodsLoading)
                .subscribe(new BaseObserver<List<GoodsInfo>>() {
                    @Override
                    public void onNext(List<GoodsInfo> goodsInfoList) {
                        // Only the first of up to 30 matches is reported; no match reports null.
                        if (!goodsInfoList.isEmpty()) {
                            v.goodsExistsResult(goodsInfoList.get(0));
                        } else {
                            v.goodsExistsResult(null);
                        }
                    }
                });
    }

    private void querySubLitGoods(String goodsCode, ObservableEmitter<List<GoodsInfo>> e) throws Throwable {
        String whereKeyword;
        // Trimming applies only when AP binding is on and at least one sub-code parameter is
        // non-zero.
        if (bindAp && (subLitCodeStart != 0 || subLitCodeLength != 0)) {
            // Length 0 means "from start to the end": with start 2, "AB12345" becomes "12345".
            // This branch queries and returns early. If the code is not longer than start, it
            // falls through and is matched untrimmed.
            if (subLitCodeLength == 0 && goodsCode.length() > subLitCodeStart) {
                goodsCode = goodsCode.substring(subLitCodeStart);
                whereKeyword = buildGoodsKeywordWhere().toString();
                List<GoodsInfo> goodsInfoList = goodsInfoDao.queryRaw(whereKeyword, goodsCode, goodsCode, goodsCode, goodsCode, goodsCode);
                e.onNext(goodsInfoList);
                e.onComplete();
                return;
            }
            // With a length set, a code longer than start+length is cut to that window: start 2
            // and length 3 turn "AB12345" into "123". A code of length start+length or shorter,
            // such as "AB123", is matched whole.
            if (goodsCode.length() > subLitCodeStart + subLitCodeLength) {
                goodsCode = goodsCode.substring(subLitCodeStart, subLitCodeStart + subLitCodeLength);
            }
        }
        whereKeyword = buildGoodsKeywordWhere().toString();
        List<GoodsInfo> goodsInfoList = goodsInfoDao.queryRaw(whereKeyword, goodsCode, goodsCode, goodsCode, goodsCode, goodsCode);
        e.onNext(goodsInfoList);
        e.onComplete();
    }

    // matches any of the five keyword columns; each placeholder takes the goods code
    public static StringBuilder buildGoodsKeywordWhere() {
        // Builds a new builder on each call, ending in LIMIT 30; callers must pass exactly five
        // arguments to match its placeholders.
        StringBuilder sb = new StringBuilder("where ");
        sb.append(GoodsInfoDao.Properties.Keyword1.columnName).append(" = ? ")
                .append(" or ").append(GoodsInfoDao.Properties.Keyword2.columnName).append(" = ? ")
                .append(" or ").append(GoodsInfoDao.Properties.Keyword3.columnName).append(" = ? ")
                .append(" or ").append(GoodsInfoDao.Properties.Keyword4.columnName).append(" = ? ")
                .append(" or ").append(GoodsInfoDao.Properties.Keyword5.columnName).append(" = ? ")
                .append(" LIMIT 30");
        return sb;
    }

    private void showGoodsLoading(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideGoodsLoading() throws Throwable {
        v.hideLoading();
    }

    public void checkTagExists(String tagId) {
        // An empty or null tag id returns without a query.
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        Observable.<List<DeviceInfo>>create(e -> queryDeviceByTagId(tagId, e))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTagLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTagLoading)
                .subscribe(new BaseObserver<List<DeviceInfo>>() {
                    @Override
                    public void onNext(List<DeviceInfo> deviceInfoList) {
                        if (!deviceInfoList.isEmpty()) {
                            v.tagExistsResult(deviceInfoList.get(0));
                        } else {
                            v.tagExistsResult(null);
                        }
                    }
                });
    }

    private void queryDeviceByTagId(String tagId, ObservableEmitter<List<DeviceInfo>> e) throws Throwable {
        // Exact match on the tag id column. All matching rows are emitted, but checkTagExists uses
        // only the first.
        String where = "where " + DeviceInfoDao.Properties.TagId.columnName + " = ?";
        List<DeviceInfo> deviceInfoList = deviceInfoDao.queryRaw(where, tagId);
        e.onNext(deviceInfoList);
        e.onComplete();
    }

    private void showTagLoading(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideTagLoading() throws Throwable {
        v.hideLoading();
    }
}
