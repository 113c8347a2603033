/*
 * Declares the Retrofit HTTP endpoints for ad display search, lookup and template binding, for
 * player plan statistics, listing, adding and deleting, and for TFT template refresh, binding and
 * theme switching. Each method maps its arguments onto a query parameter, a path segment or a JSON
 * body. RetailRepository is the layer that wraps these calls.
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

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoint paths are relative, so they resolve against the base URL of the Retrofit instance.
 * Every call returns Observable of a ResponseBase wrapper.
 */
public interface RetailApi {

    @GET("v2/adv/searchDisplay")
    Observable<ResponseBase<List<ADVViewModel>>> searchAdvDisplay(@Query("keyword") String keyword, @Query("shopCode") String shopCode);

    /**
     * The mac argument fills the {mac} path segment, and the int argument is sent as the
     * "displayId" query parameter, even though the Java parameter is named appId.
     */
    @GET("v2/adv/queryAdvDisplay/{mac}")
    Observable<ResponseBase<ADVDisplay>> queryAdvDisplay(@Path("mac") String mac, @Query("displayId") int appId);

    /**
     * Takes the same TFTBindEntity body type as bindTftTemplate but posts it to the adv path
     * instead of the tft path.
     */
    @POST("v2/adv/bind")
    Observable<ResponseBase<List<TemplateViewModel>>> bindAdvTemplate(@Body TFTBindEntity form);

    @GET("v2/PlayerPlan/queryStatistics")
    Observable<ResponseBase<List<PlayerLists>>> queryPlayerStatistics(@Query("shopCode") String shopcode);

    @POST("v2/PlayerPlan/queryList")
    Observable<ResponseBase<PageBody<PlayerPlanViewModel>>> queryPlayerPlanList(@Body QueryPlayerPlanEntity form);

    /**
     * Deletion is sent as a GET request, with the plan id placed in the path.
     */
    @GET("v2/PlayerPlan/delete/{id}")
    Observable<ResponseBase<String>> deletePlayerPlan(@Path("id") int id);

    @POST("v2/PlayerPlan/add")
    Observable<ResponseBase<String>> addPlayerPlan(@Body PlayerPlanBean playerPlanBean);

    @POST("v2/tft/refreshTemplate")
    Observable<ResponseBase<String>> refreshTemplate(@Body TFTPreviewEntity form);

    @POST("v2/tft/bind")
    Observable<ResponseBase<List<TemplateViewModel>>> bindTftTemplate(@Body TFTBindEntity form);

    @GET("v2/tft/switchDeviceTheme/{tftId}")
    Observable<ResponseBase<String>> switchDeviceTheme(@Path("tftId") String tftId, @Query("category") String category);

}
