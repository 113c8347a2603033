/*
 * Manages the goods bound to one tag. It loads the tag's bound resources, binds a goods item to
 * the tag, removes a binding and searches the local goods table by keyword. The tagId field ties
 * these together: loadBoundResources stores it, and both bindGoods and the reload after a
 * successful unbind read it. Network calls show loading on subscribe and hide it in doFinally; the
 * local search shows none. All work runs on the io scheduler, and results reach the view on the
 * main thread.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.BindRes;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import mvp.contract.tft.BindModel;
import mvp.contract.tft.BindView;

import app.core.BaseObserver;

public class GoodsResourcesPresenter extends BasePresenter<BindModel, BindView> {

    public GoodsResourcesPresenter(BindModel m, BindView v) {
        super(m, v);
    }

    /**
     * Must be assigned before searchGoods, because queryGoods reads the goods table through it on
     * the io thread.
     */
    public GoodsInfoDao goodsInfoDao;

    /**
     * Set by loadBoundResources. bindGoods sends whatever value it holds, so loadBoundResources
     * has to run first for the intended tag.
     */
    public String tagId;

    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    /**
     * Sends the goods id, 0, the stored tag id and the bind type to the model. Code 0 passes the
     * response body to onBindSucc. Any other code shows a long toast and leaves the list as it is.
     */
    public void bindGoods(int goodsId, int bindType) {
        GoodsResourcesPresenter that = this;
        model.submitBind(goodsId, 0, tagId, bindType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<ResponseBase<Integer>>() {
                    @Override
                    public void onNext(ResponseBase<Integer> resp) {
                        if (resp.getCode() != 0) {
                            that.view.showToast(R.string.label_failed_to_bind_goods, Toast.LENGTH_LONG);
                        } else {
                            that.view.onBindSucc(resp.getBody());
                        }
                    }
                });
    }

    /**
     * Stores the tag id before the request, so later bind calls and the reload after an unbind use
     * this tag even if this request fails.
     */
    public void loadBoundResources(String tagId) {
        this.tagId = tagId;
        final GoodsResourcesPresenter that = this;
        model.queryBindResult(tagId, 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgressOnLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgressOnLoad())
                .subscribe(new BaseObserver<PageBody<BindRes>>() {
                    @Override
                    public void onNext(PageBody<BindRes> data) {
                        view.onShowRes(data.getItems());
                    }
                });
    }

    private void showProgressOnLoad(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgressOnLoad() throws Throwable {
        view.hideLoading();
    }

    public void unbindGoods(int bindId) {
        final GoodsResourcesPresenter that = this;
        model.deleteResBind(bindId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgressOnUnbind(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgressOnUnbind())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> resp) {
                        if (resp.getCode() != 0) {
                            that.view.showToast(R.string.label_failed_to_unbind, Toast.LENGTH_LONG);
                        } else {
                            // A successful unbind reloads the list for the stored tag, so the view
                            // receives the remaining bindings.
                            that.loadBoundResources(GoodsResourcesPresenter.getTagId(that));
                        }
                    }
                });
    }

    private void showProgressOnUnbind(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgressOnUnbind() throws Throwable {
        view.hideLoading();
    }

    /**
     * Runs the database query on the io thread and passes the keyword to the view along with its
     * matches. No loading indicator is shown.
     */
    public void searchGoods(String keyword) {
        Observable.<List<GoodsInfo>>create(emitter -> queryGoods(keyword, emitter))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ignoreSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ignoreFinally())
                .subscribe(new BaseObserver<List<GoodsInfo>>() {
                    @Override
                    public void onNext(List<GoodsInfo> goodsList) {
                        view.searchGoodsResult(keyword, goodsList);
                    }
                });
    }

    // Matches the keyword against the goods name and all keyword columns
    private void queryGoods(String keyword, ObservableEmitter<List<GoodsInfo>> emitter) throws Throwable {
        String goodsName = GoodsInfoDao.Properties.GoodsName.columnName;
        String keyword1 = GoodsInfoDao.Properties.Keyword1.columnName;
        String keyword2 = GoodsInfoDao.Properties.Keyword2.columnName;
        String keyword3 = GoodsInfoDao.Properties.Keyword3.columnName;
        String keyword4 = GoodsInfoDao.Properties.Keyword4.columnName;
        String keyword5 = GoodsInfoDao.Properties.Keyword5.columnName;
        // The keyword is wrapped in % on both sides, so "tea" matches any value containing tea. A
        // % or _ inside the keyword also acts as a LIKE wildcard, and a null keyword becomes the
        // text null.
        String pattern = "%" + keyword + "%";
        // Only the where clause and limit are built here. queryRaw receives the pattern six times,
        // once for each ?, so the keyword is bound as an argument instead of being written into
        // the SQL. At most 30 rows come back.
        String query = "where " + goodsName + " like ? or "
                + keyword1 + " like ?  or "
                + keyword2 + " like ?  or "
                + keyword3 + " like ?  or "
                + keyword4 + " like ?  or "
                + keyword5 + " like ?  LIMIT 30";
        emitter.onNext(goodsInfoDao.queryRaw(query, pattern, pattern, pattern, pattern, pattern, pattern));
        emitter.onComplete();
    }

    public static void ignoreFinally() throws Throwable {

    }

    public static void ignoreSubscribe(Disposable disposable) throws Throwable {

    }

    public static String getTagId(GoodsResourcesPresenter goodsResourcesPresenter) {
        return goodsResourcesPresenter.tagId;
    }

}
