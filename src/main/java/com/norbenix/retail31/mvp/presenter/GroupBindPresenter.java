/*
 * Backs a tag-binding screen. On start it reads whether AP binding is enabled. On request it loads
 * documents, AP lists and templates, looks up goods in the local database, and checks whether a
 * tag is bound. Finally it binds a tag to goods, using a template and field values read back from
 * the view. Remote calls go through the model on an io thread with main-thread hooks. The two
 * goods lookups run hand-built queries on goodsInfoDao inside Observable.create on an io thread.
 * Each operation reports back through its own view callback.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.service.VoicePlay;

import contract.TagTemplateView;
import contract.TemplateDocModel;

import app.core.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;
import com.norbenix.retail31.R;

public class GroupBindPresenter extends BasePresenter<TemplateDocModel, TagTemplateView> {
    public DeviceInfoDao deviceInfoDao;
    /**
     * Must be assigned before searchGoods or checkGoodsExists, since both query through it.
     */
    public GoodsInfoDao goodsInfoDao;

    public GroupBindPresenter(TemplateDocModel model, TagTemplateView view) {
        super(model, view);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Reloads the bind-AP flag each time onStart is delivered for the owner.
        this.loadBindStatus();
    }

    /**
     * 加载绑定AP状态
     */
    public void loadBindStatus() {
        model.getTemplateMap()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showBindApLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindApLoading())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> config) {
                        // A missing ISBINDAP key means false. A present value is true only for
                        // "true" in any letter case, as Boolean.parseBoolean reads it.
                        boolean isBindAP = config.containsKey("ISBINDAP") ? Boolean.parseBoolean(config.get("ISBINDAP")) : false;
                        view.setBindAP(isBindAP);
                    }
                });
    }

    /**
     * 读取文档详情
     *
     * @param id 文档id
     */
    public void loadDocument(final int id) {
        model.getDocument(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showDocumentLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDocumentLoading())
                .subscribe(new BaseObserver<TemplateDocument>() {
                    @Override
                    public void onNext(TemplateDocument doc) {
                        view.showDocument(doc);
                    }
                });
    }

    /**
     * 加载AP列表
     */
    public void loadApList() {
        model.getApList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showApLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideApLoading())
                .subscribe(new BaseObserver<List<APEntity>>() {
                    @Override
                    public void onNext(List<APEntity> aps) {
                        view.showAPList(aps);
                    }
                });
    }

    /**
     * 根据条码查询模板
     *
     * @param barcode 条码
     */
    public void queryTemplates(String barcode, String searchText) {
        // An empty barcode sends nothing and gives no callback. Only the first two characters go
        // out as the prefix, so the barcode needs at least two; for example, "6912345" queries
        // with "69".
        if (TextUtils.isEmpty(barcode)) return;
        String prefix = barcode.substring(0, 2);
        model.queryTemplates(prefix, searchText).subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showTemplateLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTemplateLoading())
                .subscribe(new BaseObserver<List<TemplateViewModel>>() {
                    @Override
                    public void onNext(List<TemplateViewModel> result) {
                        view.queryTemplateResult(result);
                    }
                });
    }

    /**
     * 搜索商品
     *
     * @param keyword 搜索关键字
     */
    public void searchGoods(String keyword) {
        // The local query runs inside Observable.create on an io thread, with no loading
        // indicator. The keyword is wrapped as %keyword%. An empty keyword therefore matches any
        // row where one of the searched columns is non-null, up to 30 rows.
        Observable.create((ObservableEmitter<List<GoodsInfo>> e) -> queryGoodsLike(keyword, e))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> noOpSubscribe(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> noOpFinally())
                .subscribe(new BaseObserver<List<GoodsInfo>>() {
                    @Override
                    public void onNext(List<GoodsInfo> list) {
                        view.searchGoodsResult(keyword, list);
                    }
                });
    }

    /**
     * 检查GoodsInfo是否存在
     *
     * @param keyword 关键字
     */
    public void checkGoodsExists(String keyword) {
        // An empty keyword returns at once and the view gets no callback. A lookup with no match
        // still reports null.
        if (TextUtils.isEmpty(keyword)) return;
        Observable.create((ObservableEmitter<List<GoodsInfo>> e) -> queryGoodsExact(keyword, e))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showExistsLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideExistsLoading())
                .subscribe(new BaseObserver<List<GoodsInfo>>() {
                    @Override
                    public void onNext(List<GoodsInfo> list) {
                        // Only the first match is passed on. With no match the view receives null.
                        if (list.size() > 0) {
                            view.goodsExistsResult(list.get(0));
                        } else {
                            view.goodsExistsResult(null);
                        }
                    }
                });
    }

    /**
     * 检查标签是否被绑定，已绑定的话返回标签信息，未绑定的话返回空
     *
     * @param tagId 标签id
     */
    public void checkTagExists(String tagId) {
        // Only code 0 passes the tag body to the view. Any other code reports null, the same as an
        // unbound tag.
        model.getTagInfo(tagId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showTagLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTagLoading())
                .subscribe(new BaseObserver<ResponseBase<TagViewModel>>() {
                    @Override
                    public void onNext(ResponseBase<TagViewModel> response) {
                        if (response.getCode() == 0) {
                            view.tagExistsResult(response.getBody());
                        } else {
                            view.tagExistsResult(null);
                        }
                    }
                });
    }

    /**
     * 绑定商品
     *
     * @param barcode 条码
     */
    public void bindGoods(String barcode) {
        // Tag id, template and field values come from the view, not from arguments. If any is
        // empty, the method returns with no request and no message; the barcode itself is not
        // checked.
        String tagId = view.getTagId();
        String template = view.getTemplate();
        List<String> d2mValues = view.getGoodsList();

        if (TextUtils.isEmpty(tagId)
                || TextUtils.isEmpty(template)
                || d2mValues == null
                || d2mValues.size() == 0) return;

        model.saveTemplate(barcode, d2mValues, template, tagId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showBindLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Codes 3004 and 7001 each play a voice prompt and show a message. The
                        // 3004 message is formatted with the tag id, and the 7001 message with the
                        // server's message. Code 0 completes the binding, and any other code asks
                        // the user to retry.
                        if (response.getCode() == 3004) {
                            String message = String.format(getString(R.string.tag_not_registered), tagId);
                            VoicePlay.getInstance(view.getContext()).play(4);
                            view.showToast(message, Toast.LENGTH_LONG);
                        } else if (response.getCode() == 7001) {
                            String errorDisplay = getString(R.string.goods_not_found);
                            VoicePlay.getInstance(view.getContext()).play(2);
                            view.showToast(String.format(errorDisplay, response.getMessage()), Toast.LENGTH_LONG);
                        } else if (response.getCode() == 0) {
                            view.bindSuccess();
                        } else {
                            view.showToast(R.string.bind_failed_retry, Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void queryGoodsLike(String keyword, ObservableEmitter<List<GoodsInfo>> e)
            throws Throwable {
        // Six columns are searched: the goods name and keyword1 to keyword5. The same pattern is
        // bound once per '?', so placeholders and arguments must stay equal in number when columns
        // change.
        String smartCode = GoodsInfoDao.Properties.GoodsName.columnName;
        String keyword1 = GoodsInfoDao.Properties.Keyword1.columnName;
        String keyword2 = GoodsInfoDao.Properties.Keyword2.columnName;
        String keyword3 = GoodsInfoDao.Properties.Keyword3.columnName;
        String keyword4 = GoodsInfoDao.Properties.Keyword4.columnName;
        String keyword5 = GoodsInfoDao.Properties.Keyword5.columnName;

        // 关键字通过参数绑定传入
        String pattern = "%" + keyword + "%";
        // queryRaw takes only the clause that follows the DAO's own SELECT, which is why the text
        // starts with "where". LIMIT 30 caps the rows returned.
        StringBuilder builder = new StringBuilder();
        builder.append("where ")
                .append(smartCode).append(" like ? or ")
                .append(keyword1).append(" like ?  or ")
                .append(keyword2).append(" like ?  or ")
                .append(keyword3).append(" like ?  or ")
                .append(keyword4).append(" like ?  or ")
                .append(keyword5).append(" like ?  LIMIT 30");

        List<GoodsInfo> goods = goodsInfoDao.queryRaw(builder.toString(),
                pattern, pattern, pattern, pattern, pattern, pattern);
        e.onNext(goods);
        e.onComplete();
    }

    private void queryGoodsExact(String keyword, ObservableEmitter<List<GoodsInfo>> e)
            throws Throwable {
        // Unlike queryGoodsLike, this leaves out the goods name and compares the five keyword
        // columns by exact equality. The keyword is therefore bound five times.
        String keyword1 = GoodsInfoDao.Properties.Keyword1.columnName;
        String keyword2 = GoodsInfoDao.Properties.Keyword2.columnName;
        String keyword3 = GoodsInfoDao.Properties.Keyword3.columnName;
        String keyword4 = GoodsInfoDao.Properties.Keyword4.columnName;
        String keyword5 = GoodsInfoDao.Properties.Keyword5.columnName;

        // 关键字通过参数绑定传入
        StringBuilder builder = new StringBuilder();
        builder.append("where ")
                .append(keyword1).append(" = ?  or ")
                .append(keyword2).append(" = ?  or ")
                .append(keyword3).append(" = ?  or ")
                .append(keyword4).append(" = ?  or ")
                .append(keyword5).append(" = ?  LIMIT 30");

        List<GoodsInfo> goods = goodsInfoDao.queryRaw(builder.toString(),
                keyword, keyword, keyword, keyword, keyword);
        e.onNext(goods);
        e.onComplete();
    }

    /**
     * Each operation has its own show/hide pair, all driving the same view indicator.
     */
    private void showTagLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideTagLoading() throws Throwable {
        view.hideLoading();
    }

    private void showBindLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideBindLoading() throws Throwable {
        view.hideLoading();
    }

    private void showExistsLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideExistsLoading() throws Throwable {
        view.hideLoading();
    }

    private void showTemplateLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideTemplateLoading() throws Throwable {
        view.hideLoading();
    }

    private void showApLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideApLoading() throws Throwable {
        view.hideLoading();
    }

    private void showDocumentLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideDocumentLoading() throws Throwable {
        view.hideLoading();
    }

    private void showBindApLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideBindApLoading() throws Throwable {
        view.hideLoading();
    }

    /**
     * Empty hooks used by searchGoods, which shows no indicator.
     */
    private static void noOpSubscribe(Disposable c) throws Throwable {
    }

    private static void noOpFinally() throws Throwable {
    }
}
