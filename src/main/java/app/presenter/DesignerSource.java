package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TemplatePreviewEntity;
import contract.PreviewModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Template designer model: the field map, the template and the push of the edited preview to a
 * tag, each handed straight to the api.
 */
public class DesignerSource extends ApiPresenter implements PreviewModel {
  public DesignerSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<D2MViewModel> getD2m() {
    return api.getD2m();
  }

  @Override public Observable<TemplateViewModel> getTemplateById(int templateId) {
    return api.getTemplate(templateId);
  }

  @Override public Observable<ResponseBase<String>> previewTemplate(TemplatePreviewEntity entity) {
    return api.previewTemplate(entity);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
