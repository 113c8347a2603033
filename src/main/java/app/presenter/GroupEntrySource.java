package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import contract.TemplateModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Template model of the custom push screen: the ESL templates for one tag type.
 */
public class GroupEntrySource extends ApiPresenter implements TemplateModel {
  public GroupEntrySource(RetailApi api) {
    super(api);
  }

  /**
   * The first argument is the tag type (the first two characters of the tag id) and the second
   * the template name filter. Like TagTemplatePresenter it asks for block 1 and template type 0,
   * the ESL templates.
   */
  @Override public Observable<List<TemplateViewModel>> queryTemplates(String templateId, String bindType) {
    return api.listTemplates(templateId, bindType, 1, 0);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
