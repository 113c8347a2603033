/*
 * Wraps the ApiService endpoints for the retail client. Each method builds a request object or
 * argument list, usually stamps the shop from AppConfig.shopCode, and returns the service
 * Observable. Queries pass through CacheResponseMapper, so callers receive the payload type. Most
 * write operations instead return the ResponseBase for the caller to inspect. Tag types and the
 * first unfiltered theme page also merge the network stream with a locally cached copy through
 * SourceMerger and JsonCache. Gson is used only to turn a template's embedded JSON into a
 * TemplateDocument.
 */
package app.api;

import app.core.AppConfig;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.cache.SourceMerger;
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
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetailApi {
    /**
     * Service that every method delegates to. It is set once by the constructor and exposed
     * publicly, along with the cache and Gson.
     */
    public final ApiService api;
    /**
     * JSON store handed to the cached mappers. Only listTagTypes and pageThemes read it directly.
     */
    public final JsonCache cache;
    /**
     * Used only by getTemplateDocument to parse the template data string.
     */
    public final Gson gson;

    public RetailApi(ApiService api, JsonCache cache, Gson gson) {
        this.api = api;
        this.cache = cache;
        this.gson = gson;
    }

    /**
     * 获取档期列表
     */
    public Observable<PageBody<Holiday>> pageHolidays(int pageIndex, int pageSize, String beginTime, String endTime) {
        // Paging and the time window are forwarded as given. The shop is read from
        // AppConfig.shopCode when the method runs, so it reflects whatever AppConfig holds at that
        // moment.
        QueryHolidayEntity entity = new QueryHolidayEntity();
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        entity.setBeginTime(beginTime);
        entity.setEndTime(endTime);
        entity.setShopCode(AppConfig.shopCode);
        // The mapper turns the service reply into the page body, which is why this returns
        // PageBody rather than ResponseBase.
        return this.api.queryHolidays(entity).flatMap(new CacheResponseMapper<PageBody<Holiday>>());
    }

    /**
     * 获取门店信息
     *
     * @param shopCode 门店编码
     */
    public Observable<ShopEntity> getShop(String shopCode) {
        // Unlike most methods here, the shop code comes from the caller instead of AppConfig.
        return this.api.getShop(shopCode).flatMap(new CacheResponseMapper<ShopEntity>());
    }

    /**
     * 分页获取资源.
     */
    public Observable<PageBody<ResourceViewModel>> pageResources(String likeName, int resType, int resClassId, int pageIndex, int pageSize) {
        QueryResourceEntity entity = new QueryResourceEntity();
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        entity.setName(likeName);
        // Negative values mean no type filter. For example, resType -1 leaves the type unset,
        // while 0 is sent as "0".
        if (resType >= 0) {
            entity.setResType(String.valueOf(resType));
        }
        // A class id is sent only when it is positive, so 0 or a negative value leaves the class
        // filter unset. No shop code is added to this query.
        if (resClassId > 0) {
            entity.setResClassId(String.valueOf(resClassId));
        }
        return api.queryResources(entity).flatMap(new CacheResponseMapper<PageBody<ResourceViewModel>>());
    }

    // 获取资源的分类
    public Observable<PageBody<ResourceClass>> pageResourceClasses(int pageIndex, int pageSize) {
        // Only paging is sent; neither a shop code nor a name filter is set.
        PageEntity entity = new PageEntity();
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        return api.queryResourceClasses(entity).flatMap(new CacheResponseMapper<PageBody<ResourceClass>>());
    }

    public Observable<ResponseBase<String>> bindAdv(TFTBindEntity entity) {
        // The entity is forwarded untouched, so the caller must fill it completely. The caller
        // must also check the returned ResponseBase itself, because no mapper is applied.
        return api.bindAdv(entity);
    }

    public Observable<ResponseBase<String>> bindTft(TFTBindEntity entity) {
        return api.bindTft(entity);
    }

    public Observable<ResponseBase<String>> unbindTfts(String[] tftIds) {
        UnBindEntity entity = new UnBindEntity();
        // The unbind type (1) and the shop are fixed here, so only the id array varies. unbindTags
        // uses the same type but also names the AP.
        entity.setUnbindType(1);
        entity.setIdList(tftIds);
        entity.setShopCode(AppConfig.shopCode);
        return api.unbindTft(entity);
    }

    public Observable<PageBody<ADVViewModel>> pageAdvs(String name, int pageIndex, int pageSize) {
        QueryADVEntity entity = new QueryADVEntity();
        // The name is sent as given, with no check for empty or null.
        entity.setShopCode(AppConfig.shopCode);
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        entity.setName(name);
        return api.queryAdvs(entity).flatMap(new CacheResponseMapper<PageBody<ADVViewModel>>());
    }

    public Observable<ADVViewModel> getAdv(String code) {
        return api.getAdv(code).flatMap(new CacheResponseMapper<ADVViewModel>());
    }

    public Observable<List<ADVDisplay>> listAdvDisplays(String code) {
        return api.getAdvDisplays(code).flatMap(new CacheResponseMapper<List<ADVDisplay>>());
    }

    // 查询支持的分辩列表
    public Observable<List<AdvSizeEntity>> listAdvSizes() {
        // The shop from AppConfig is the only argument. The result is the full list, with no
        // paging.
        return api.queryAdvSizes(AppConfig.shopCode).flatMap(new CacheResponseMapper<List<AdvSizeEntity>>());
    }

    // 获取所有的系统页面
    public Observable<List<SysPage>> listSysPages() {
        // Always passes 1 to queryPages, and no paging or filter is exposed to callers.
        return api.queryPages(1).flatMap(new CacheResponseMapper<List<SysPage>>());
    }

    public Observable<D2MViewModel> getD2m() {
        // Sends the shop together with a fixed "1" string argument.
        return this.api.queryD2M(AppConfig.shopCode, "1").flatMap(new CacheResponseMapper<D2MViewModel>());
    }

    // 查询ESL任务
    public Observable<PageBody<ESLTask>> pageEslTasks(String tagId, String tagType, int taskType, int taskStatus, int pageIndex, int pageSize) {
        QueryESLTaskEntity eslTaskEntity = new QueryESLTaskEntity();
        // All filters and paging are forwarded unchanged. Unlike pageResources, no value is
        // skipped, so callers must pass whatever the service expects for "any".
        eslTaskEntity.setShopCode(AppConfig.shopCode);
        eslTaskEntity.setPageIndex(pageIndex);
        eslTaskEntity.setPageSize(pageSize);
        eslTaskEntity.setTagId(tagId);
        eslTaskEntity.setTaskType(taskType);
        eslTaskEntity.setTagType(tagType);
        eslTaskEntity.setTaskStatus(taskStatus);
        return api.queryEslTasks(eslTaskEntity).flatMap(new CacheResponseMapper<PageBody<ESLTask>>());
    }

    public Observable<ResponseBase<String>> bindTags(String apId, List<BindData.BindsBean> binds) {
        BindData bindData = new BindData();
        // Wraps the caller's bind list together with the AP id and the current shop into a single
        // BindData request.
        bindData.setBinds(binds);
        bindData.setAP(apId);
        bindData.setShopCode(AppConfig.shopCode);
        return api.bindTag(bindData);
    }

    public Observable<GoodsViewModel> getGoods(String code) {
        return api.getGoods(code).flatMap(new CacheResponseMapper<GoodsViewModel>());
    }

    public Observable<ResponseBase<String>> saveGoods(GoodsViewModel entity) {
        // The goods entity goes through as given, and the raw ResponseBase comes back.
        return api.saveGoods(entity);
    }

    //获取配置
    public Observable<Map<String, String>> getSettings(String key) {
        // Looks up settings by a single key with no shop code. getConfig is the variant that takes
        // several keys plus the shop.
        return api.getSettings(key).flatMap(new CacheResponseMapper<Map<String, String>>());
    }

    // 保存货架
    public Observable<ResponseBase<String>> saveShelf(String code, Shelf shelf) {
        // The shelf code travels as a separate argument next to the Shelf body.
        return api.saveShelf(code, shelf);
    }

    public Observable<ResponseBase<String>> deleteResBind(int bindId) {
        return api.deleteResBind(bindId);
    }

    // 检测是否有更新
    public Observable<AppInfo> getAppInfo() {
        return api.checkAppUpdate("YOUR_APP_KEY");
    }

    // 批量删除标签
    public Observable<ResponseBase<String>> deleteTags(String[] tagIds) {
        // The ids array is passed straight through, with no shop code added.
        return api.deleteTags(tagIds);
    }

    public Observable<ResponseBase<String>> deleteResource(int resId) {
        return api.deleteResource(resId);
    }

    public Observable<PageBody<BindRes>> pageBindRes(String bindId, int bindType) {
        // Paging is fixed to page 1 with a size of 30, so only that first page of bindings is ever
        // requested.
        QueryBindResEntity entity = new QueryBindResEntity();
        entity.setShopCode(AppConfig.shopCode);
        entity.setBindId(bindId);
        entity.setBindType(bindType);
        entity.setPageIndex(1);
        entity.setPageSize(30);
        return api.queryResBinds(entity).flatMap(new CacheResponseMapper<PageBody<BindRes>>());
    }

    public Observable<TemplateDocument> getTemplateDocument(int templateId) {
        // Works in two steps. The mapper yields the TemplateViewModel, and then its templateData
        // string is parsed into a TemplateDocument.
        return api.getTemplate(templateId).flatMap(new CacheResponseMapper<TemplateViewModel>()).flatMap(new Function<TemplateViewModel, ObservableSource<TemplateDocument>>() {
            @Override
            public ObservableSource<TemplateDocument> apply(TemplateViewModel templateViewModel) throws Exception {
                String templateData = templateViewModel.getTemplateData();
                // Gson returns null for a null string, and Observable.just rejects null, so a
                // missing templateData ends the stream with an error. Malformed JSON throws inside
                // apply and is delivered as an error as well.
                return Observable.just(RetailApi.this.gson.fromJson(templateData, TemplateDocument.class));
            }
        });
    }

    public Observable<TemplateViewModel> getTemplate(int templateId) {
        // Same request as getTemplateDocument but without parsing, for callers that need the view
        // model itself.
        return api.getTemplate(templateId).flatMap(new CacheResponseMapper<TemplateViewModel>());
    }

    public Observable<List<TemplateViewModel>> listTemplateGroups(int type) {
        // Calls the service's getTheme with the given type and maps the reply to a list of
        // template view models.
        return api.getTheme(type).flatMap(new CacheResponseMapper<List<TemplateViewModel>>());
    }

    public Observable<ResponseBase<String>> recoverStock(OutOfStockEntity entity) {
        return api.recoverStock(entity);
    }

    public Observable<ResponseBase<String>> previewTemplate(TemplatePreviewEntity entity) {
        return api.previewTag(entity);
    }

    public Observable<ResponseBase<String>> switchDisplay(String code, boolean show) {
        SwitchDisplayEntity entity = new SwitchDisplayEntity();
        // With show true the task code is 12, and with false it is 11. Only one TFT is switched
        // per call, wrapped in a single-element array.
        entity.setTaskCode(show ? 12 : 11);
        entity.setTFTIds(new String[]{code});
        return api.switchTask(entity);
    }

    // 获取配置
    public Observable<Map<String, String>> getConfig(String[] keys) {
        QueryConfigEntity entity = new QueryConfigEntity();
        // Several keys are fetched in one request, scoped to the current shop.
        entity.setShopCode(AppConfig.shopCode);
        entity.setKeys(keys);
        return api.queryConfigs(entity).flatMap(new CacheResponseMapper<Map<String, String>>());
    }

    // 获取货架
    public Observable<Shelf> getShelf(String code) {
        return api.getShelf(code).flatMap(new CacheResponseMapper<Shelf>());
    }

    // 分页查询货架
    public Observable<PageBody<Shelf>> pageShelves(String shelfCode, int pageIndex, int pageSize) {
        QueryShelfEntity entity = new QueryShelfEntity();
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        entity.setShopCode(AppConfig.shopCode);
        entity.setShelfCode(shelfCode);
        // A status of -1 is sent on every call, so callers cannot filter shelves by status here.
        entity.setStatus(-1);
        return api.queryShelves(entity).flatMap(new CacheResponseMapper<PageBody<Shelf>>());
    }

    public Observable<ResponseBase<String>> switchTheme(int areaId, String category) {
        return api.switchTheme(AppConfig.shopCode, areaId, category);
    }

    // 分页查询电子标牌
    public Observable<PageBody<TFTInfo>> pageTfts(String key, int pageIndex, int pageSize) {
        QueryTFTEntity entity = new QueryTFTEntity();
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        entity.setShopCode(AppConfig.shopCode);
        // The search key is sent as the TFT id field.
        entity.setTFTId(key);
        return api.queryTfts(entity).flatMap(new CacheResponseMapper<PageBody<TFTInfo>>());
    }

    // 单个电子标牌信息
    public Observable<ResponseBase<TFTInfo>> getTft(String code) {
        // Returns the raw ResponseBase without a mapper, so callers unwrap the TFTInfo themselves.
        return api.getTft(code);
    }

    // 查询店内所有ESL标签类型
    public Observable<List<ESLTagType>> listTagTypes() {
        // The TypeToken captures the generic List<ESLTagType> type, which the cache needs in order
        // to rebuild the list from JSON.
        Type type2 = new TypeToken<List<ESLTagType>>() {
        }.getType();
        // The network result goes through a mapper that is given the cache, the key
        // "getTagTypeList" and 3600. The loader below reads the same key, so both sides must
        // change together or they will no longer refer to the same entry.
        return SourceMerger.merge(api.getTagTypes().flatMap(new CacheResponseMapper<List<ESLTagType>>(cache, "getTagTypeList", 3600)),
                this.cache.<ESLTagType>loadList(ESLTagType.class, type2, "getTagTypeList"));
    }

    public Observable<ResponseBase<String>> markOutOfStock(OutOfStockEntity entity) {
        return api.markOutOfStock(entity);
    }

    public Observable<ResponseBase<AgentDev>> getAgentDev(String code, int type) {
        // The code and type are forwarded as given, and the AgentDev reply stays wrapped in
        // ResponseBase.
        return api.getAgentDev(code, type);
    }

    public Observable<ResponseBase<String>> saveMi(MI sysPageList) {
        // The MI body is sent to verifyDevice.
        return api.verifyDevice(sysPageList);
    }

    public Observable<List<ADVPlayerViewModel>> listAdvPlayers(String advId, int displayIndex) {
        // The ADV id and display index are forwarded as given; the player list comes back
        // unwrapped.
        return api.previewAdv(advId, displayIndex).flatMap(new CacheResponseMapper<List<ADVPlayerViewModel>>());
    }

    public Observable<List<ADVPlayerViewModel>> listTftPlayers(String tftId) {
        return api.previewTft(tftId).flatMap(new CacheResponseMapper<List<ADVPlayerViewModel>>());
    }

    public Observable<ResponseBase<String>> saveLed(LedEntity led) {
        // The LED entity is sent as given, and the caller checks the ResponseBase.
        return api.sendLed(led);
    }

    // 保存档期
    public Observable<ResponseBase<String>> saveHoliday(Holiday holiday) {
        return api.saveHoliday(holiday);
    }

    /**
     * The shop always comes from AppConfig.shopCode.
     */
    public Observable<PageBody<TagViewModel>> pageTags(String tagId,String tagType, int pageIndex, int pageSize) {
        QueryTagEntity entity = new QueryTagEntity();
        entity.setShopCode(AppConfig.shopCode);
        entity.setTagType(tagType);
        entity.setId(tagId);
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        // Both power bounds are set to -1 on every call, so the power range is never narrowed from
        // here.
        entity.setPowerValBegin(-1);
        entity.setPowerValEnd(-1);
        return api.queryTags(entity).flatMap(new CacheResponseMapper<PageBody<TagViewModel>>());
    }

    // 电子价签单个查询
    public Observable<ResponseBase<TagViewModel>> getTag(String tagId) {
        return api.getTag(tagId);
    }

    // 保存标签
    public Observable<ResponseBase<String>> saveTags(String[] tagIds) {
        SaveTagEntity saveTagEntity = new SaveTagEntity();
        // Only the shop and the tag id array are sent.
        saveTagEntity.setShopCode(AppConfig.shopCode);
        saveTagEntity.setTagIdList(tagIds);
        return api.saveTag(saveTagEntity);
    }

    // 查询门店下所有AP
    public Observable<List<APEntity>> listAps() {
        // Returns every AP of the shop in one list. pageAps is the paged, status-filtered form.
        return api.queryShopAps(AppConfig.shopCode).flatMap(new CacheResponseMapper<List<APEntity>>());
    }

    // 门店下AP分页查询
    public Observable<PageBody<APEntity>> pageAps(String apStatus, int pageIndex, int pageSize) {
        QueryAPEntity entity = new QueryAPEntity();
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        // The AP status is sent as the caller's string, with no check for empty or null.
        entity.setApStatus(apStatus);
        entity.setShopCode(AppConfig.shopCode);
        return api.queryAps(entity).flatMap(new CacheResponseMapper<PageBody<APEntity>>());
    }

    public Observable<ResponseBase<String>> unbindTags(String apId, String[] tagIds) {
        UnBindEntity entity = new UnBindEntity();
        // Unlike unbindTfts, this names the AP that the tags belong to.
        entity.setAp(apId);
        entity.setUnbindType(1);
        entity.setIdList(tagIds);
        entity.setShopCode(AppConfig.shopCode);
        return api.unbindTag(entity);
    }

    // 绑定商品与电子标签的关系
    public Observable<ResponseBase<String>> bindGroup(String code, List<String> keys, String template, String tagId) {
        GroupBindEntity entity = new GroupBindEntity();
        // The first argument becomes the AP, and the keys list becomes the goods codes bound to
        // the tag with the given template.
        entity.setGoodsCode(keys);
        entity.setTemplate(template);
        entity.setTagId(tagId);
        entity.setAP(code);
        entity.setShopCode(AppConfig.shopCode);
        return api.groupBindTags(entity);
    }

    // 门店统计分析信息
    public Observable<ShopAnalysisEntity> getShopAnalysis() {
        // The per-shop statistics are unwrapped into a ShopAnalysisEntity.
        return api.getSysDataCount(AppConfig.shopCode).flatMap(new CacheResponseMapper<ShopAnalysisEntity>());
    }
    public Observable<ResponseBase<Integer>> bindRes(int resId, int bindType, String bindId, int resType) {
        BindRes bindRes = new BindRes();
        bindRes.setShopCode(AppConfig.shopCode);
        bindRes.setResId(resId);
        bindRes.setBindType(bindType);
        bindRes.setBindId(bindId);
        // New bindings are always created as non-default. The Integer result comes back inside
        // ResponseBase.
        bindRes.setDefault(false);
        bindRes.setResType(resType);
        return api.addResBind(bindRes);

    }

    // 查询门店列表
    public Observable<List<ShopEntity>> listShops() {
        // No shop code is sent, because this lists shops rather than querying within one.
        return api.queryShops().flatMap(new CacheResponseMapper<List<ShopEntity>>());
    }


    public Observable<List<AreaViewModel>> listAreas() {
        // Areas are scoped to the current shop from AppConfig.
        return api.queryShopAreas(AppConfig.shopCode).flatMap(new CacheResponseMapper<List<AreaViewModel>>());
    }

    // 查询店内的模板
    public Observable<List<TemplateViewModel>> listTemplates(String tagType, String templateName, int block, int templateType) {
        // The service takes block before templateName, an order that differs from this method's
        // parameters, so any reordering must match the service signature.
        return api.queryTemplates(AppConfig.shopCode, tagType, block, templateName, templateType).flatMap(new CacheResponseMapper<List<TemplateViewModel>>());
    }

    public Observable<ResponseBase<String>> deleteHoliday(int holidayId) {
        return api.deleteHoliday(holidayId);
    }


    // 分页查询主题, 首页且无关键字时同时使用缓存
    public Observable<PageBody<ThemeViewModel>> pageThemes(String name, int pageIndex, int pageSize) {
        SearchEntity entity = new SearchEntity();
        entity.setKeyword(name);
        entity.setPageIndex(pageIndex);
        entity.setPageSize(pageSize);
        // Results are ordered by the createdTime field, using the direction string set on the next
        // line.
        entity.setSort("createdTime");
        entity.setDesc(" desc");
        entity.setShopCode(AppConfig.shopCode);
        // Only page 1 with an empty keyword merges in the cache. For example, pageIndex 1 with
        // name "" takes this branch, while a null name or pageIndex 2 falls through to the
        // network-only call.
        if (pageIndex == 1 && "".equals(name)) {
            Type type = new TypeToken<PageBody<ThemeViewModel>>() {
            }.getType();
            // The mapper and the loader share the key "queryThemeList0", so both must change
            // together. The TypeToken above keeps the PageBody generic type for the loader.
            return SourceMerger.merge(api.queryThemes(entity).flatMap(new CacheResponseMapper<PageBody<ThemeViewModel>>(cache, "queryThemeList0", 3600)),
                    cache.<PageBody<ThemeViewModel>>loadObject(type, "queryThemeList0"));

        }
        // Other pages and any keyword skip the cache entirely.
        return api.queryThemes(entity).flatMap(new CacheResponseMapper<PageBody<ThemeViewModel>>());
    }

    public Observable<UserEntity> getUser() {
        // The user info reply is unwrapped into a UserEntity.
        return api.getUserInfo().flatMap(new CacheResponseMapper<UserEntity>());
    }

    public Observable<ResponseBase<String>> login(String username, String password) {
        // Credentials go out in a TokenEntity, and the ResponseBase<String> comes back unchanged.
        TokenEntity tokenEntity = new TokenEntity();
        tokenEntity.setPassword(password);
        tokenEntity.setUsername(username);
        return api.login(tokenEntity);
    }


    // 获取服务器信息
    public Observable<ServerInfo> getServerInfo() {
        // The service Observable is returned directly, with no mapper.
        return api.getInstanceName();
    }
    // 修改密码
    public Observable<ResponseBase<String>> changePassword(String newPassword) {
        ChagePasswordEntity chagePasswordEntity = new ChagePasswordEntity();
        // The user id sent is AppConfig.deviceId, not a value supplied by the caller.
        chagePasswordEntity.setUserID(AppConfig.deviceId);
        chagePasswordEntity.setNewPassword(newPassword);
        return api.changePassword(chagePasswordEntity);
    }


    // 上传资源文件
    public Observable<ResponseBase<Integer>> uploadResource(int resClassId, int resType, String resourcePath, String fileName) {
        File file = new File(resourcePath);
        RequestBody requestBody;
        requestBody = RequestBody.create(file, MediaType.parse(resType == 0 ? "image/*" : "video/*"));
        // For images the caller's fileName names the part, and for other types the file's own name
        // is used. For example, resType 1 with the path /a/b.mp4 uploads as b.mp4.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", resType == 0 ? fileName : file.getName(), requestBody);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(body);
        // The shop and class id are sent as extra form fields after the file part, with the class
        // id as its decimal string.
        parts.add(MultipartBody.Part.createFormData("ShopCode", AppConfig.shopCode));
        parts.add(MultipartBody.Part.createFormData("ResClassId", String.valueOf(resClassId)));
        return api.uploadResources(parts);
    }
}
