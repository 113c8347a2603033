/*
 * Searches goods in the local GoodsInfo table, 50 rows per page, and sends light commands to tags.
 * loadPage reads the search text, runs queryGoods on the io scheduler through an Observable, and
 * refreshes the adapter for page 1 or appends later pages. sendLedCommand builds a LedEntity from
 * the given ids, the LED preferences and AppConfig.shopCode, sends it through the model and
 * reports the outcome with a toast. It uses the dialog indicator rather than the list loading
 * indicator. The adapter and goodsInfoDao fields must be set before loadPage is called.
 */
package com.norbenix.retail31.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;

import contract.LedModel;
import contract.QueryGoodsView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.util.PreferenceUtil;

public class QueryGoodsPresenter extends BasePresenter<LedModel, QueryGoodsView> {
    public QueryGoodsAdapter adapter;
    /**
     * Starts at 0 so that the first loadNextPage call requests page 1; queryGoods treats pages as
     * 1-based.
     */
    public int page=0;
    public GoodsInfoDao goodsInfoDao;
    public QueryGoodsPresenter(LedModel model, QueryGoodsView queryGoodsView) {
        super(model, queryGoodsView);
    }
    private void showDialogLoading(Disposable disposable) {
        view.showDialog();
    }

    private void hideDialogLoading() {
        view.hideDialog();
    }

    /**
     * Builds and runs the query synchronously, then emits the result list followed by completion.
     * It is meant to run inside the Observable created by loadPage.
     */
    private void queryGoods(String keyword,int page,ObservableEmitter emitter) {
        QueryBuilder builder = goodsInfoDao.queryBuilder();
        // An empty keyword applies no filter, so the page is taken from all rows.
        if (!TextUtils.isEmpty(keyword)){
            String columnName = GoodsInfoDao.Properties.GoodsName.columnName;
            String name1=GoodsInfoDao.Properties.Keyword1.columnName;
            String name2=GoodsInfoDao.Properties.Keyword2.columnName;
            String name3=GoodsInfoDao.Properties.Keyword3.columnName;
            String name4=GoodsInfoDao.Properties.Keyword4.columnName;
            String name5=GoodsInfoDao.Properties.Keyword5.columnName;
            // 转义单引号，避免拼接的SQL被关键字破坏
            String escaped=keyword.replace("'", "''");

            // Matches the escaped keyword anywhere in the goods name or in any of the five keyword
            // columns, joined with or. For "O'Neil", each column gets like '%O''Neil%'.
            String sql=columnName+ " like '%"+escaped+"%' or "+name1+
                    " like '%"+escaped+"%'  or "+name2+
                    " like '%"+escaped+"%'  or "+name3+
                    " like '%"+escaped+"%'  or "+name4+
                    " like '%"+escaped+"%'  or "+name5+" like '%"+escaped+"%' " ;
            builder.where(new WhereCondition.StringCondition(sql));
        }
        // The offset is 50 × (page − 1): page 1 reads rows 0–49, and page 3 starts at row 100.
        List<GoodsInfo> list = builder.offset(50 * (page - 1))
                .limit(50)
                .list();
        emitter.onNext(list);
        emitter.onComplete();
    }

    private void showListProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideListProgress() {
        view.hideLoading();
    }

    /**
     * 点亮TAG灯
     */
    public void sendLedCommand(List<String> goodsIds) {
        LedEntity entity = new LedEntity();
        entity.setIdList(goodsIds);

        entity.setLedType(0);

        // When no preference is stored, red defaults to on, the duration to 10 and the beep to on.
        boolean ledR = PreferenceUtil.getBoolean(view.getContext(), "led_R", true);
        boolean ledG = PreferenceUtil.getBoolean(view.getContext(), "led_G");
        boolean ledB = PreferenceUtil.getBoolean(view.getContext(), "led_B");
        int ledTime = PreferenceUtil.getInt(view.getContext(), "led_time", 10);
        boolean beep = PreferenceUtil.getBoolean(view.getContext(), "LED_beep", true);
        // Enabled colours are joined in R, G, B order. Red and blue on gives "RB"; all off gives
        // an empty string.
        StringBuffer rgb=new StringBuffer();
        if (ledR)rgb.append("R");
        if (ledG)rgb.append("G");
        if (ledB)rgb.append("B");
        entity.setRgb(rgb.toString());
        entity.setTimes(ledTime);
        entity.setShopCode(AppConfig.shopCode);
        entity.setBeep(beep);

        model.sendLed(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDialogLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDialogLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> responseBase) {
                        // Code 1001 shows the light-on message as a long toast; any other code
                        // shows the light-off message as a short one.
                        if (responseBase.getCode() == 1001) {
                            view.showToast( R.string.ui_light_on,Toast.LENGTH_LONG);
                        }else {
                            view.showToast( R.string.ui_light_off,Toast.LENGTH_SHORT);
                        }

                    }
                });
    }

    public void loadNextPage(){
        loadPage(++page);
    }
    public void loadPage(int page) {
        // The keyword and page are read on the calling thread before the query is scheduled. The
        // lambda captures the parameter page, not the field.
        String keyword=view.getSearchText().trim();
        this.page=page;
        Observable.<List<GoodsInfo>>create(emitter -> queryGoods(keyword,page,emitter))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showListProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListProgress)
                .subscribe(new BaseObserver<List<GoodsInfo>>() {
                    @Override
                    public void onNext(List<GoodsInfo> goodsInfoList) {
                        // An empty first page passes 4 to refresh and a non-empty one passes 2. An
                        // empty later page passes 3 to append, otherwise 2.
                        if (page==1){
                            adapter.refresh(goodsInfoList,goodsInfoList.size()>0?
                                    2: 4);
                        }else {
                            adapter.append(goodsInfoList,goodsInfoList.size()==0?
                                    3:2);
                        }
                    }
                });
    }
}
