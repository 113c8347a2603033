/*
 * Creates GroupBindPresenter instances from two providers: get reads a TemplateDocModel first and
 * a TagTemplateView second, then hands them to the static createGroupBindPresenter, which
 * constructs a new presenter each time rather than reusing an earlier one.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;

import contract.TagTemplateView;
import contract.TemplateDocModel;

public final class GroupBindPresenterFactory implements Provider {
  private final Provider<TemplateDocModel> modelProvider;

  private final Provider<TagTemplateView> viewProvider;

  public GroupBindPresenterFactory(Provider<TemplateDocModel> modelProvider, Provider<TagTemplateView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupBindPresenter get() {
    return createGroupBindPresenter(modelProvider.get(), viewProvider.get());
  }

  public static GroupBindPresenter createGroupBindPresenter(TemplateDocModel model, TagTemplateView view) {
    return new GroupBindPresenter(model, view);
  }
}
