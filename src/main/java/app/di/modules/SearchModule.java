/*
 * Supplies the template selection screen: the ThemeAreaView given at construction, stored in a
 * field named presenter; the TemplateSelectPresenter returned unchanged as its AreaTemplateModel;
 * and a new TemplatePreviewAdapter on each call.
 */
package app.di.modules;

import app.presenter2.TemplateSelectPresenter;
import app.ui2.TemplatePreviewAdapter;
import mvp.contract.tft.AreaTemplateModel;
import mvp.contract.tft.ThemeAreaView;

public class SearchModule {
  public ThemeAreaView presenter;

    public SearchModule(ThemeAreaView presenter) {
        this.presenter = presenter;
    }

    public ThemeAreaView providePresenter() {
        return presenter;
    }

    public AreaTemplateModel bindSearchView(TemplateSelectPresenter presenter) {
        return presenter;
    }

    public TemplatePreviewAdapter provideSearchState(){
        return new TemplatePreviewAdapter();
    }

}
