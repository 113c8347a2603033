/*
 * Backs TFT and ADV binding: it reads TFT info, templates, documents, areas and ADV displays from
 * RetailApi, and bindTft routes a bind request by device type. Only queryTemplates and bindTft add
 * logic; the other methods each forward one call.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTBindEntity;
import contract.TftBindModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class TemplateAreaPresenter extends ApiPresenter implements TftBindModel {

  public TemplateAreaPresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<ResponseBase<TFTInfo>> getTftInfo(String tftId) {
    return api.getTft(tftId);
  }

  @Override public Observable<List<TemplateViewModel>> queryTemplates(String templateName, final String uniqueID) {

    // Frame flag for listTemplates: 1 for the four names tested below, otherwise 0.
    int isFrame = 0;
    // Matching is exact and case-sensitive: "5C" gives 1, while "5c" or " 5C" gives 0. A null
    // templateName throws NullPointerException.
    if (templateName.equals("6A") || templateName.equals("0") || templateName.equals("5C") || templateName.equals("D0")) {
      isFrame = 1;
    }
    // The third argument is always -1 here, unlike the 1 that TagTemplatePresenter passes.
    return api.listTemplates(templateName, uniqueID, -1, isFrame);
  }

  @Override public Observable<TemplateDocument> getDocument(int templateId) {
    return api.getTemplateDocument(templateId);
  }

  @Override public Observable<ResponseBase<String>> bindTft(TFTBindEntity model, int deviceType) {
    // Device type 1 is an ADV device; any other value, such as 0, binds a TFT.
    if (deviceType == 1) {
      return api.bindAdv(model);
    } else {
      return api.bindTft(model);
    }
  }

  @Override public Observable<List<AreaViewModel>> getAreas() {
    return api.listAreas();
  }

  @Override public Observable<List<ADVDisplay>> getAdvDisplays(String advId) {
    return api.listAdvDisplays(advId);
  }

  @Override public void release() {

  }
}
