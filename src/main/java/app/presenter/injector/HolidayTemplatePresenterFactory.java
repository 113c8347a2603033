package app.presenter.injector;

import com.norbenix.retail32.mvp.presenter.HolidayTemplatePresenter;
import javax.inject.Provider;
import mvp.contract.tft.KeywordView;
import mvp.contract.tft.ThemePageModel;

/**
 * Builds the retail32 HolidayTemplatePresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class HolidayTemplatePresenterFactory implements Provider<HolidayTemplatePresenter> {
  private final Provider<ThemePageModel> modelProvider;

  private final Provider<KeywordView> viewProvider;

  public HolidayTemplatePresenterFactory(Provider<ThemePageModel> modelProvider, Provider<KeywordView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HolidayTemplatePresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HolidayTemplatePresenterFactory create(Provider<ThemePageModel> modelProvider, Provider<KeywordView> viewProvider) {
    return new HolidayTemplatePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static HolidayTemplatePresenter newInstance(ThemePageModel model, KeywordView view) {
    return new HolidayTemplatePresenter(model, view);
  }
}
