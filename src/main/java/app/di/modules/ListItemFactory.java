package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.TemplateSelectPresenter;
import mvp.contract.tft.AreaTemplateModel;

/**
 * Supplies the AreaTemplateModel built from a ThemeAreaHolder and a presenter source. This class
 * caches no result.
 */
public final class ListItemFactory implements a_2 {
    public final ThemeAreaHolder holder;
    public final a_2<TemplateSelectPresenter> presenterProvider;

    public ListItemFactory(ThemeAreaHolder holder, a_2<TemplateSelectPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ListItemFactory create(ThemeAreaHolder holder, a_2<TemplateSelectPresenter> presenterProvider) {
        return new ListItemFactory(holder, presenterProvider);
    }

    public static AreaTemplateModel bindListView(ThemeAreaHolder holder, TemplateSelectPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public AreaTemplateModel get() {
        // A presenter is requested from the provider on every call and is never stored in this
        // factory.
        return bindListView(holder, presenterProvider.get());
    }
}
