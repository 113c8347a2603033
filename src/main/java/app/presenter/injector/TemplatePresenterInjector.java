package app.presenter.injector;

import app.ui2.TemplateAdapter;
import com.norbenix.retail32.mvp.presenter.TemplatePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TemplatePresenterInjector implements MembersInjector<TemplatePresenter> {
  private final Provider<TemplateAdapter> adapterProvider;

  public TemplatePresenterInjector(Provider<TemplateAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TemplatePresenter instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The adapter is stored in the presenter's templateAdapter field. Direct field write, so it
   * stays unset until this runs.
   */
  public static void injectAdapter(TemplatePresenter instance, TemplateAdapter templateAdapter) {
    instance.templateAdapter = templateAdapter;
  }
}
