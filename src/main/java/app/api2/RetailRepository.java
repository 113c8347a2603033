/*
 * Adapts RetailApi for callers: it adds the shop code from AppConfig where the endpoint needs it
 * and builds request bodies from plain arguments. Read calls are flatMapped through
 * CacheResponseMapper, which changes the stream type from ResponseBase of a payload to the payload
 * alone. Write calls return the raw ResponseBase, so callers inspect the wrapper themselves.
 * AppConfig.shopCode is read at call time, so it must be set before any call that uses it.
 */
package app.api2;

import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTPreviewEntity;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import com.norbenix.retail32.mvp.model.req.QueryPlayerPlanEntity;
import com.norbenix.retail32.mvp.model.req.TFTBindEntity;

import app.api.CacheResponseMapper;
import app.core.AppConfig;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class RetailRepository {

    /**
     * Public, so callers can still reach endpoints directly and skip the mapping done here.
     */
    public final RetailApi api;

    public RetailRepository(RetailApi api) {
        this.api = api;
    }

    /**
     * Only the keyword comes from the caller; the shop code is added from AppConfig.shopCode at
     * call time.
     */
    public Observable<List<ADVViewModel>> searchAdvDisplay(String keyword) {
        return api.searchAdvDisplay(keyword, AppConfig.shopCode).flatMap(new CacheResponseMapper<>());
    }

    public Observable<ADVDisplay> queryAdvDisplay(String mac, int id) {
        return api.queryAdvDisplay(mac, id).flatMap(new CacheResponseMapper<>());
    }

    /**
     * Left unmapped, so the caller receives the whole ResponseBase rather than the template list
     * alone.
     */
    public Observable<ResponseBase<List<TemplateViewModel>>> bindAdvTemplate(TFTBindEntity form) {
        return api.bindAdvTemplate(form);
    }

    /**
     * Takes no arguments; the statistics are always scoped to the current AppConfig.shopCode.
     */
    public Observable<List<PlayerLists>> queryPlayerStatistics() {
        return api.queryPlayerStatistics(AppConfig.shopCode).flatMap(new CacheResponseMapper<>());
    }

    public Observable<PageBody<PlayerPlanViewModel>> queryPlayerPlanList(int status, int pageIndex, int pageSize) {
        QueryPlayerPlanEntity form = new QueryPlayerPlanEntity();
        form.setShopCode(AppConfig.shopCode);
        // -1 means no filter and leaves status unset. Otherwise the status is sent as text, e.g.
        // 3 becomes "3".
        if (status != -1) {
            form.setStatus(status + "");
        }
        form.setPageIndex(pageIndex);
        form.setPageSize(pageSize);

        // The mapper reduces the result to the PageBody, so the caller receives the page without
        // the ResponseBase wrapper.
        return api.queryPlayerPlanList(form).flatMap(new CacheResponseMapper<>());
    }

    public Observable<ResponseBase<String>> addPlayerPlan(PlayerPlanBean playerPlanBean) {
        return api.addPlayerPlan(playerPlanBean);
    }

    public Observable<ResponseBase<String>> deletePlayerPlan(int id) {
        return api.deletePlayerPlan(id);
    }

    public Observable<ResponseBase<String>> refreshTemplate(TFTPreviewEntity form) {
        return api.refreshTemplate(form);
    }

    public Observable<ResponseBase<String>> switchDeviceTheme(String tftId, String category) {
        return api.switchDeviceTheme(tftId, category);
    }

    public Observable<ResponseBase<List<TemplateViewModel>>> bindTftTemplate(TFTBindEntity form) {
        return api.bindTftTemplate(form);
    }

}
