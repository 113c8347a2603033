/*
 * Declares the retail backend's HTTP endpoints as a Retrofit interface, grouped into regions for
 * system, app, ESL, TFT, advertising, D2M, holiday and resource binding calls. Relative paths are
 * resolved against the Retrofit instance's base URL. @Path values are substituted into the path,
 * @Query values are appended to the query string, and @Body objects are serialized by the
 * configured converter. Each method returns a cold RxJava Observable, so no request is sent until
 * it is subscribed. Most results are wrapped in ResponseBase and can go through
 * CacheResponseMapper in a flatMap, which unwraps the body and turns a non-zero code into an
 * ApiException.
 */
package app.api;

import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;
import com.norbenix.retail31.mvp.model.entity.AgentDev;
import com.norbenix.retail31.mvp.model.entity.AppInfo;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.GoodsViewModel;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.MI;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.ServerInfo;
import com.norbenix.retail31.mvp.model.entity.Shelf;
import com.norbenix.retail31.mvp.model.entity.ShopAnalysisEntity;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.entity.TokenEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import com.norbenix.retail31.mvp.model.req.BindData;
import com.norbenix.retail31.mvp.model.req.ChagePasswordEntity;
import com.norbenix.retail31.mvp.model.req.GroupBindEntity;
import com.norbenix.retail31.mvp.model.req.OutOfStockEntity;
import com.norbenix.retail31.mvp.model.req.PageEntity;
import com.norbenix.retail31.mvp.model.req.QueryADVEntity;
import com.norbenix.retail31.mvp.model.req.QueryAPEntity;
import com.norbenix.retail31.mvp.model.req.QueryConfigEntity;
import com.norbenix.retail31.mvp.model.req.QueryHolidayEntity;
import com.norbenix.retail31.mvp.model.req.QueryResourceEntity;
import com.norbenix.retail31.mvp.model.req.QueryShelfEntity;
import com.norbenix.retail31.mvp.model.req.QueryTFTEntity;
import com.norbenix.retail31.mvp.model.req.QueryTagEntity;
import com.norbenix.retail31.mvp.model.req.SaveTagEntity;
import com.norbenix.retail31.mvp.model.req.SwitchDisplayEntity;
import com.norbenix.retail31.mvp.model.req.TFTBindEntity;
import com.norbenix.retail31.mvp.model.req.TemplatePreviewEntity;
import com.norbenix.retail31.mvp.model.req.UnBindEntity;
import com.norbenix.retail32.mvp.model.entity.BindRes;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import com.norbenix.retail32.mvp.model.entity.QueryBindResEntity;
import com.norbenix.retail32.mvp.model.entity.SearchEntity;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import com.norbenix.retail32.mvp.model.req.QueryESLTaskEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, so each method needs an HTTP method annotation
 * and each parameter needs a Retrofit annotation.
 */
public interface ApiService {
    /**
     * Sends the TokenEntity as the request body; the returned String is meaningful only after the
     * ResponseBase code has been checked.
     */
    @POST("login")
    Observable<ResponseBase<String>> login(@Body TokenEntity token);

    /**
     * Returns ServerInfo unwrapped rather than inside ResponseBase, so CacheResponseMapper, which
     * is typed on ResponseBase, cannot process it.
     */
    @GET("system/GetInstanceName")
    Observable<ServerInfo> getInstanceName();

    //region system
    @POST("https://api.vendor.example/api/Authorize/DevVerification")
    Observable<ResponseBase<String>> verifyDevice(@Body MI mi);

    /**
     * platform is sent as a query parameter; for example, platform 1 requests
     * role/queryCurrentPageList?platform=1.
     */
    @GET("role/queryCurrentPageList")
    Observable<ResponseBase<List<SysPage>>> queryPages(@Query("platform") int platform);

    /**
     * AppInfo also comes back without a ResponseBase wrapper; appId fills the {appId} segment.
     */
    @GET("app/checkUpdate/{appId}")
    Observable<AppInfo> checkAppUpdate(@Path("appId") String appId);

    //查询ESL标签类型
    @GET("system/getTagTypeList")
    Observable<ResponseBase<List<ESLTagType>>> getTagTypes();

    /**
     * All requested keys travel in one path segment, which Retrofit URL-encodes, and the answer
     * maps each key to its value.
     */
    @GET("setting/queryByKey/{keys}")
    Observable<ResponseBase<Map<String, String>>> getSettings(@Path("keys") String keys);

    /**
     * Yields the same key-to-value map as getSettings, but the keys are carried in the
     * QueryConfigEntity body instead of the path.
     */
    @POST("config/queryConfigByKey")
    Observable<ResponseBase<Map<String, String>>> queryConfigs(@Body QueryConfigEntity body);
    //endregion

    //region app
    @POST("user/forceChagePassword")
    Observable<ResponseBase<String>> changePassword(@Body ChagePasswordEntity entity);

    @GET("User/info")
    Observable<ResponseBase<UserEntity>> getUserInfo();

    /**
     * shopCode fills the path here, whereas getSysDataCount sends it as a query parameter.
     */
    @GET("Shop/query/{shopCode}")
    Observable<ResponseBase<ShopEntity>> getShop(@Path("shopCode") String shopCode);

    /**
     * Takes no arguments and returns a plain list with no PageBody paging wrapper.
     */
    @GET("Shop/queryShopListByUser")
    Observable<ResponseBase<List<ShopEntity>>> queryShops();

    @GET("Dashboard/querySysDataCount")
    Observable<ResponseBase<ShopAnalysisEntity>> getSysDataCount(@Query("shopCode") String shopCode);

    /**
     * Areas for one shop, with shopCode as a path segment.
     */
    @GET("area/QueryShopArea/{shopCode}")
    Observable<ResponseBase<List<AreaViewModel>>> queryShopAreas(@Path("shopCode") String shopCode);

    //查询ESL模版
    @GET("template/queryTemplate")
    Observable<ResponseBase<List<TemplateViewModel>>> queryTemplates(
        @Query("shopCode") String shopCode,
        @Query("tagType") String tagType,
        @Query("block") int block,
        @Query("templateName") String templateName,
        @Query("templateType") int templateType
    );

    /**
     * Fetches one template by numeric id in the path; queryTemplates is the filtered list form.
     */
    @GET("template/query/{id}")
    Observable<ResponseBase<TemplateViewModel>> getTemplate(@Path("id") int id);

    //查询商品
    @GET("goods/query/{id}")
    Observable<ResponseBase<GoodsViewModel>> getGoods(@Path("id") String id);

    /**
     * Posts a GoodsViewModel, the same type getGoods returns, so a fetched item can be edited and
     * sent back.
     */
    @POST("goods/save")
    Observable<ResponseBase<String>> saveGoods(@Body GoodsViewModel body);

    /**
     * Paged search in which the QueryResourceEntity body carries the filters and the result is a
     * PageBody of resources.
     */
    @POST("Resource/query_list")
    Observable<ResponseBase<PageBody<ResourceViewModel>>> queryResources(@Body QueryResourceEntity query);

    /**
     * The path is the literal Resource/id with no placeholder, so the id travels as a query
     * parameter; for example, id 7 gives Resource/id?id=7.
     */
    @DELETE("Resource/id")
    Observable<ResponseBase<String>> deleteResource(@Query("id") int id);

    /**
     * Looks up a theme by id and yields its templates as TemplateViewModel items.
     */
    @GET("Theme/queryTheme/{id}")
    Observable<ResponseBase<List<TemplateViewModel>>> getTheme(@Path("id") int id);

    /**
     * For shop S1, area 3 and category A the URL is Theme/switchTheme/S1?areaId=3&category=A;
     * Retrofit leaves a null category out of the query.
     */
    @GET("Theme/switchTheme/{shopCode}")
    Observable<ResponseBase<String>> switchTheme(
        @Path("shopCode") String shopCode,
        @Query("areaId") int areaId,
        @Query("category") String category
    );

    @POST("Theme/queryList")
    Observable<ResponseBase<PageBody<ThemeViewModel>>> queryThemes(@Body SearchEntity body);
    //endregion

    //region esl
    //region ap
    @POST("esl/ap/queryList")
    Observable<ResponseBase<PageBody<APEntity>>> queryAps(@Body QueryAPEntity body);

    /**
     * Unpaged AP list for one shop, while queryAps pages through a filtered set.
     */
    @GET("esl/ap/queryShopAP/{shopCode}")
    Observable<ResponseBase<List<APEntity>>> queryShopAps(@Path("shopCode") String shopCode);
    //endregion

    //region shelf
    @POST("esl/shelf/queryList")
    Observable<ResponseBase<PageBody<Shelf>>> queryShelves(@Body QueryShelfEntity body);

    @GET("esl/shelf/shelfDetail/{id}")
    Observable<ResponseBase<Shelf>> getShelf(@Path("id") String id);

    /**
     * Mixes both forms: ap goes into ?ap= while the Shelf itself is the request body.
     */
    @POST("esl/shelf/save")
    Observable<ResponseBase<String>> saveShelf(@Query("ap") String ap, @Body Shelf shelf);
    //endregion

    //region tag
    @POST("esl/tag/queryList")
    Observable<ResponseBase<PageBody<TagViewModel>>> queryTags(@Body QueryTagEntity query);

    @GET("esl/tag/query/{id}")
    Observable<ResponseBase<TagViewModel>> getTag(@Path("id") String id);

    /**
     * Saves from a SaveTagEntity, not the TagViewModel that getTag and queryTags return.
     */
    @POST("esl/tag/save")
    Observable<ResponseBase<String>> saveTag(@Body SaveTagEntity tag);

    /**
     * bindTag, unbindTag and groupBindTags each post their own request type and get back only a
     * String body.
     */
    @POST("esl/tag/bind")
    Observable<ResponseBase<String>> bindTag(@Body BindData bind);

    /**
     * The same UnBindEntity body type is also used by unbindTft.
     */
    @POST("esl/tag/unbind")
    Observable<ResponseBase<String>> unbindTag(@Body UnBindEntity unBindData);

    @POST("esl/tag/groupBind")
    Observable<ResponseBase<String>> groupBindTags(@Body GroupBindEntity entity);

    /**
     * markOutOfStock and recoverStock post the same OutOfStockEntity type to two different paths.
     */
    @POST("esl/tag/OutOfStock")
    Observable<ResponseBase<String>> markOutOfStock(@Body OutOfStockEntity body);

    @POST("esl/tag/RecoverStock")
    Observable<ResponseBase<String>> recoverStock(@Body OutOfStockEntity body);

    /**
     * The array itself is the request body, with no wrapper object around the codes.
     */
    @POST("esl/tag/delete")
    Observable<ResponseBase<String>> deleteTags(@Body String[] eslCodes);

    @POST("esl/tag/preview")
    Observable<ResponseBase<String>> previewTag(@Body TemplatePreviewEntity body);

    @POST("esl/tag/led")
    Observable<ResponseBase<String>> sendLed(@Body LedEntity tag);
    //endregion

    @POST("esl/task/queryList")
    Observable<ResponseBase<PageBody<ESLTask>>> queryEslTasks(@Body QueryESLTaskEntity query);

    //endregion

    //region tft
    @POST("tft/tft/queryList")
    Observable<ResponseBase<PageBody<TFTInfo>>> queryTfts(@Body QueryTFTEntity query);

    /**
     * tftId goes into the path here, while getTft sends it as a query parameter.
     */
    @GET("tft/tft/PreviewTft/{tftId}")
    Observable<ResponseBase<List<ADVPlayerViewModel>>> previewTft(@Path("tftId") String tftId);

    @GET("tft/tft")
    Observable<ResponseBase<TFTInfo>> getTft(@Query("tftId") String tftId);

    /**
     * bindTft and bindAdv both post a TFTBindEntity, to tft/tft/bind and tft/adv/bind
     * respectively.
     */
    @POST("tft/tft/bind")
    Observable<ResponseBase<String>> bindTft(@Body TFTBindEntity bind);

    @POST("tft/tft/unbind")
    Observable<ResponseBase<String>> unbindTft(@Body UnBindEntity body);
    //endregion

    //region adv
    @POST("tft/adv/queryList")
    Observable<ResponseBase<PageBody<ADVViewModel>>> queryAdvs(@Body QueryADVEntity query);

    /**
     * The device MAC fills the path; getAdv and previewAdv address a device by MAC the same way.
     */
    @GET("tft/adv/queryAdvDisplay/{mac}")
    Observable<ResponseBase<List<ADVDisplay>>> getAdvDisplays(@Path("mac") String mac);

    @GET("tft/adv/queryAdv/{mac}")
    Observable<ResponseBase<ADVViewModel>> getAdv(@Path("mac") String mac);

    @GET("tft/adv/queryAdvSize")
    Observable<ResponseBase<List<AdvSizeEntity>>> queryAdvSizes(@Query("shopCode") String shopCode);

    @POST("tft/adv/bind")
    Observable<ResponseBase<String>> bindAdv(@Body TFTBindEntity bind);

    /**
     * Combines the MAC in the path with displayIndex as a query parameter; for example, index 0
     * appends ?displayIndex=0.
     */
    @GET("tft/adv/PreviewADV/{mac}")
    Observable<ResponseBase<List<ADVPlayerViewModel>>> previewAdv(@Path("mac") String mac, @Query("displayIndex") int displayIndex);

    /**
     * The path lives under tft/task even though the method sits in the adv region.
     */
    @POST("tft/task/switchTask")
    Observable<ResponseBase<String>> switchTask(@Body SwitchDisplayEntity body);


    /**
     * devType is an int query parameter sent alongside shopCode.
     */
    @GET("tft/AgentDev/getAgentdev")
    Observable<ResponseBase<AgentDev>> getAgentDev(
        @Query("shopCode") String shopCode,
        @Query("devType") int devType
    );
    //endregion

     //region D2M
    @GET("D2M/queryD2M")
    Observable<ResponseBase<D2MViewModel>> queryD2M(
        @Query("shopCode") String shopCode,
        @Query("app") String app
    );
     //endregion

    //region HR
    @POST("Holiday/queryList")
    Observable<ResponseBase<PageBody<Holiday>>> queryHolidays(@Body QueryHolidayEntity query);

    /**
     * Posts to the bare Holiday path, which is distinct from Holiday/queryList used for the paged
     * list.
     */
    @POST("Holiday")
    Observable<ResponseBase<String>> saveHoliday(@Body Holiday tag);

    /**
     * Deletion uses GET with the id in the path, unlike deleteResource, which uses DELETE with a
     * query parameter.
     */
    @GET("Holiday/delete/{id}")
    Observable<ResponseBase<String>> deleteHoliday(@Path("id") int id);
     //endregion

    @Multipart
    @POST("Resource/UploadResourceByCheckIn")
    Observable<ResponseBase<Integer>> uploadResources(
         @Part List<MultipartBody.Part> files
    );

    @POST("ResBind/query_list")
    Observable<ResponseBase<PageBody<BindRes>>> queryResBinds(@Body QueryBindResEntity query);

    /**
     * Returns an Integer body rather than a status string.
     */
    @POST("ResBind/add")
    Observable<ResponseBase<Integer>> addResBind(@Body BindRes bindRes);

    /**
     * POST with no body; the binding id alone fills the {Id} segment.
     */
    @POST("ResBind/deleteResById/{Id}")
    Observable<ResponseBase<String>> deleteResBind(@Path("Id") int bindId);

    /**
     * Resource classes are paged with the generic PageEntity query.
     */
    @POST("ResourceClass/query_list")
    Observable<ResponseBase<PageBody<ResourceClass>>> queryResourceClasses(@Body PageEntity query);
}
