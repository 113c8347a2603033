/*
 * Drives a goods-editing screen. It loads the shop's D2M field layout, then the goods record for a
 * barcode, and pairs the two by position into a labelled list for the view. Later it checks edited
 * values against limit-price rules and saves them. queryD2M must run before queryGoodsInfo,
 * because the pairing reads d2mModel. queryGoodsInfo in turn stores goodsModel, which
 * sendLedSettings, setTemplate and saveGoods all act on.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.widget.Toast;

import com.annimon.stream.Optional;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.D2MIViewModel;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;
import com.norbenix.retail31.mvp.model.entity.GoodsViewModel;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import kotlin.Pair;

import contract.GoodsModel;
import contract.GoodsQueryView;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import presenter.LimitedPriceRule;

import app.util.BarcodeUtil;
import app.util.PreferenceUtil;
import com.norbenix.retail31.R;

public class GoodsPresenter extends BasePresenter<GoodsModel, GoodsQueryView> {
    /**
     * Goods record from the latest queryGoodsInfo, null until then. saveGoods writes the edited
     * values into this same object, and setTemplate writes the chosen template into it.
     */
    public GoodsViewModel goodsModel;
    /**
     * Field layout from queryD2M. Its items are matched by position against the goods items, and
     * their display labels name fields in limit-price messages.
     */
    public D2MViewModel d2mModel;
    /**
     * Stays null, and saveGoods skips price checks, until queryLimitedPrice delivers a non-empty
     * rule list.
     */
    public List<LimitedPriceRule> limitedPriceRules;

    public GoodsPresenter(GoodsModel model, GoodsQueryView view) {
        super(model, view);
    }

    /**
     * 发送LED设置
     */
    public void sendLedSettings() {
        // Only the current goods id is sent, so goodsModel must already be loaded.
        LedEntity led = new LedEntity();
        led.setIdList(Arrays.asList(new String[]{goodsModel.getId()}));
        led.setLedType(0);

        boolean redF = PreferenceUtil.getBoolean(view.getContext(), "led_R", true);
        boolean greenF = PreferenceUtil.getBoolean(view.getContext(), "led_G");
        boolean blueF = PreferenceUtil.getBoolean(view.getContext(), "led_B");
        int time = PreferenceUtil.getInt(view.getContext(), "led_time", 10);
        boolean beep = PreferenceUtil.getBoolean(view.getContext(), "LED_beep", true);
        // The colour string joins the enabled switches in R, G, B order. For example, red and blue
        // on with green off gives "RB". Duration falls back to 10 and beep to on when nothing is
        // stored.
        StringBuffer sb = new StringBuffer();
        if (redF) sb.append("R");
        if (greenF) sb.append("G");
        if (blueF) sb.append("B");
        led.setRgb(sb.toString());
        led.setTimes(time);
        led.setShopCode(AppConfig.shopCode);
        led.setBeep(beep);
        // The outer subscribeOn(mainThread) makes the doOnSubscribe hook, and so the loading
        // indicator, run on the main thread. The inner subscribeOn(io) moves the model call off
        // it. observeOn returns the result and doFinally to the main thread. The other requests
        // here share this shape.
        model.sendLed(led)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showSubmitLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Code 1001 gets its own long message. Any other code that reaches onNext
                        // is reported as saved.
                        if (response.getCode() == 1001) {
                            view.showToast(R.string.goods_code_exists, Toast.LENGTH_LONG);
                        } else {
                            view.showToast(R.string.goods_saved, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * 获取D2mMap
     *
     * @param barcode
     */
    public void queryD2M(String barcode) {
        // On success this chains into queryGoodsInfo with the same barcode. The error hook hides
        // the indicator, but the empty doFinally leaves it up after success, so that
        // queryGoodsInfo's doFinally hides it. One indicator thus covers both requests.
        model.getD2m()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showD2MLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> hideQueryLoading())
                .doFinally(() -> {
                })
                .subscribe(new BaseObserver<D2MViewModel>() {
                    @Override
                    public void onNext(D2MViewModel d2MViewModel) {
                        // Stored before the chained call because queryGoodsInfo reads d2mModel
                        // inside its flatMap.
                        d2mModel = d2MViewModel;
                        queryGoodsInfo(barcode);
                    }
                });
    }

    /**
     * 查询商品信息
     *
     * @param barcode
     */
    public void queryGoodsInfo(String barcode) {
        // The list always starts with a hidden, read-only "[Template]" entry holding the template,
        // followed by one entry per layout item. For example, layout items Name and Price with
        // goods items "Milk" and "2.50" give [Template], "Name:"="Milk" and "Price:"="2.50". The
        // result is titled with the goods name.
        model.getGoods(barcode)
                .flatMap(new Function<GoodsViewModel, ObservableSource<Pair<String, List<GoodsInfoViewModel>>>>() {
                    @Override
                    public ObservableSource<Pair<String, List<GoodsInfoViewModel>>> apply(GoodsViewModel templateViewModel) throws Exception {
                        goodsModel = templateViewModel;
                        List<GoodsInfoViewModel> result = new ArrayList<>();
                        GoodsInfoViewModel hiddenTemplate = new GoodsInfoViewModel();
                        hiddenTemplate.setPropertyName("[Template]");
                        hiddenTemplate.setValue(templateViewModel.getTemplate());
                        hiddenTemplate.setVisible(false);
                        hiddenTemplate.setReadOnly(true);
                        result.add(hiddenTemplate);
                        int index = 0;
                        //判断d2m是否配置正确
                        Optional<List<String>> o = Optional.ofNullable(templateViewModel).map(GoodsViewModel::getItems);
                        // When the item counts differ, the fields cannot be paired by position.
                        // The view then gets only the hidden template entry, titled "D2MError:"
                        // plus the layout's shop code.
                        if (templateViewModel.getItems().size() != d2mModel.getItems().size()) {
                            return Observable.just(new Pair("D2MError:" + d2mModel.getShopCode(), result));
                        }
                        for (D2MIViewModel item : d2mModel.getItems()) {
                            // Takes the goods value at the same position as the layout item. It is
                            // an empty string when the Optional holds no item list.
                            String itemValue = o.isEmpty() ? "" : o.get().get(index);
                            GoodsInfoViewModel vm = new GoodsInfoViewModel(item.getDisplay() + ":", itemValue, item.isVisible(), item.isReadonly());
                            result.add(vm);
                            index++;
                        }

                        return Observable.just(new Pair(templateViewModel.getGoodsName(), result));
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> noOpSubscribe(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideQueryLoading())
                .subscribe(new BaseObserver<Pair<String, List<GoodsInfoViewModel>>>() {
                    @Override
                    public void onNext(Pair<String, List<GoodsInfoViewModel>> result) {
                        view.onQueryGoodsResult(result);
                    }
                });
    }

    /**
     * 查询限价配置
     */
    public void queryLimitedPrice() {
        // Splits the LIMITEDPRICE attribute on commas and parses only the parts that contain a
        // '-'. For example, "3-4,5" yields one rule from "3-4" and drops "5". A missing or empty
        // attribute gives an empty list.
        model.getGoodsAttrs("LIMITEDPRICE")
                .flatMap(new Function<Map<String, String>, ObservableSource<List<LimitedPriceRule>>>() {
                    @Override
                    public ObservableSource<List<LimitedPriceRule>> apply(Map<String, String> attrs) throws Exception {
                        List<LimitedPriceRule> result = new ArrayList<>();
                        if (attrs.containsKey("LIMITEDPRICE")) {
                            String lp = attrs.get("LIMITEDPRICE");
                            if (!TextUtils.isEmpty(lp)) {
                                for (String rule : lp.split(",")) {
                                    if (rule.indexOf('-') != -1) {
                                        result.add(LimitedPriceRule.parse(rule));
                                    }
                                }
                            }
                        }
                        return Observable.just(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showLimitLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLimitLoading())
                .subscribe(new BaseObserver<List<LimitedPriceRule>>() {
                    @Override
                    public void onNext(List<LimitedPriceRule> result) {
                        // An empty result keeps any earlier rules rather than clearing them.
                        if (result != null && result.size() > 0) {
                            limitedPriceRules = result;
                        }
                    }
                });
    }

    /**
     * 获取模板列表
     */
    public void queryTemplates() {
        model.getGoodsMap()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showTemplateLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTemplateLoading())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> result) {
                        // A missing TEMPLATEARRY key becomes "", and splitting that gives a
                        // one-element array holding an empty string.
                        String strTemplates = result.containsKey("TEMPLATEARRY") ? result.get("TEMPLATEARRY") : "";
                        String[] templates = strTemplates.split(",");
                        view.showTemplateArray(templates);
                    }
                });
    }

    /**
     * 设置模板内容
     *
     * @param template
     */
    public void setTemplate(String template) {
        // Does nothing until a record is loaded. The change stays in memory until saveGoods sends
        // the whole record.
        if (goodsModel != null) {
            goodsModel.setTemplate(template);
        }
    }

    /**
     * 保存d2m
     */
    public void saveGoods(List<String> items) {
        //验证限价
        if (limitedPriceRules != null) {
            // Each rule names a price position and a limit position in items. A rule is skipped
            // unless both positions exist. The first failed check shows a message and returns, so
            // nothing is saved.
            for (LimitedPriceRule rule : limitedPriceRules) {
                if ((items.size() > rule.priceIndex()) && (items.size() > rule.limitIndex())) {
                    String price = items.get(rule.priceIndex());
                    if (!BarcodeUtil.isValidPrice(price)) {
                        view.showToast("请输入正确的价格", Toast.LENGTH_LONG);
                        return;
                    }
                    String limitPrice = items.get(rule.limitIndex());
                    // An empty limit means this rule sets no cap, though the price was still
                    // checked above.
                    if (TextUtils.isEmpty(limitPrice)) {
                        continue;
                    }
                    if (!BarcodeUtil.isValidPrice(limitPrice)) {
                        view.showToast("请输入正确的价格", Toast.LENGTH_LONG);
                        return;
                    }
                    BigDecimal p = new BigDecimal(price);
                    BigDecimal lp = new BigDecimal(limitPrice);
                    // Equal values pass. For example, price "5.00" with limit "4.50" compares as
                    // less and blocks the save.
                    if (lp.compareTo(p) < 0) {//限价<售价
                        showPriceExceedsLimit(rule.priceIndex(), lp);
                        return;
                    }
                }
            }
        }
        // Overwrites the record's items, so queryGoodsInfo must have loaded goodsModel first.
        goodsModel.setItems(items);

        model.saveGoods(goodsModel)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showSaveLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Code 1001 shows a shop-not-found message. Other codes reaching onNext
                        // count as success.
                        if (response.getCode() == 1001) {
                            view.showToast("门店不存在！", Toast.LENGTH_LONG);
                        } else {
                            view.showToast(R.string.operation_succeeded, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * 显示价格大于限价的提示文本
     *
     * @param priceIndex
     * @param limitPrice
     */
    public final void showPriceExceedsLimit(int priceIndex, BigDecimal limitPrice) {
        // The message names the price field by its layout label. With no layout, or an index past
        // its end, nothing is shown, yet saveGoods still stops.
        if (d2mModel != null && d2mModel.getItems().size() > priceIndex) {
            String message = String.format("%s不能大于限价%s,请修改后重新提交。", d2mModel.getItems().get(priceIndex).getDisplay(), limitPrice.toString());
            view.showToast(message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Each request has its own show/hide pair, all driving the same view indicator. The Disposable
     * argument only fits the doOnSubscribe signature.
     */
    private void showLimitLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideLimitLoading() throws Throwable {
        view.hideLoading();
    }

    private void showTemplateLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideTemplateLoading() throws Throwable {
        view.hideLoading();
    }

    private void showSaveLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideSaveLoading() throws Throwable {
        view.hideLoading();
    }

    private void showSubmitLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideSubmitLoading() throws Throwable {
        view.hideLoading();
    }

    private void showD2MLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideQueryLoading() throws Throwable {
        view.hideLoading();
    }

    /**
     * Used by queryGoodsInfo, so it opens no indicator and relies on the one queryD2M showed.
     */
    private static void noOpSubscribe(Disposable c) throws Throwable {
    }
}
