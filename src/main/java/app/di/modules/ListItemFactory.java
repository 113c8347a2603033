/*
 * Each get() pulls a TemplateSelectPresenter from the injected provider and passes it to the
 * module. The static method is named bindListView but delegates to SearchModule.bindSearchView,
 * which matters when searching for callers.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.TemplateSelectPresenter;
import mvp.contract.tft.AreaTemplateModel;

/**
 * Supplies the AreaTemplateModel built from a SearchModule and a presenter source. This class
 * caches no result.
 */
public final class ListItemFactory implements Provider {
    public final SearchModule holder;
    public final Provider<TemplateSelectPresenter> presenterProvider;

    public ListItemFactory(SearchModule holder, Provider<TemplateSelectPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ListItemFactory create(SearchModule holder, Provider<TemplateSelectPresenter> presenterProvider) {
        return new ListItemFactory(holder, presenterProvider);
    }

    public static AreaTemplateModel bindListView(SearchModule holder, TemplateSelectPresenter presenter){
        // Whatever bindSearchView returns is checked here, and null becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.bindSearchView(presenter));
    }

    @Override
    public AreaTemplateModel get() {
        // The presenter provider is called on every get(), so each call may bind a different
        // presenter, depending on that provider's scope.
        return bindListView(holder, presenterProvider.get());
    }
}
