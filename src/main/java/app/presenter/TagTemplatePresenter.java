/*
 * Fetches tag info, template lists, template documents and the AP list, and saves a tag's template
 * binding, each through one RetailApi call. The gson field is filled after construction by
 * TagTemplatePresenterFactory.get() or by TagTemplatePresenterGsonInjector, so code must not rely
 * on it right after the constructor.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.google.gson.Gson;
import contract.TemplateDocModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class TagTemplatePresenter extends ApiPresenter implements TemplateDocModel {

  /**
   * Null until injectGson runs; direct construction or newInstance alone leaves it unset.
   */
  public Gson gson;

  public TagTemplatePresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<ResponseBase<TagViewModel>> getTagInfo(String tagCode) {
    return api.getTag(tagCode);
  }

  @Override public Observable<Map<String, String>> getTemplateMap() {
    return api.getConfig(new String[]{"ISBINDAP"});
  }

  @Override public Observable<List<TemplateViewModel>> queryTemplates(String templateName, String uniqueId) {
    // Passes fixed 1 and 0 as the last two arguments, where TemplateAreaPresenter passes -1 and a
    // flag derived from the name.
    return api.listTemplates(templateName, uniqueId, 1, 0);
  }

  @Override public Observable<TemplateDocument> getDocument(int id) {
    return api.getTemplateDocument(id);
  }

  @Override public Observable<List<APEntity>> getApList() {
    return api.listAps();
  }

  @Override public Observable<ResponseBase<String>> saveTemplate(String tagCode, List<String> aps, String gwCode, String docInfo) {
    // saveTemplate maps to bindGroup, forwarding tagCode, the AP list, gwCode and docInfo in that
    // order.
    return api.bindGroup(tagCode, aps, gwCode, docInfo);
  }

  @Override public void release() {

  }
}
