package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class ThemePresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public ThemePresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ThemePresenterFactory create(a_2<RetailApi> apiProvider) {
        return new ThemePresenterFactory(apiProvider);
    }

    public static ThemePresenter newInstance(RetailApi retailApi) {
        return new ThemePresenter(retailApi);
    }

    /**
     * Builds a new ThemePresenter on every call and reads the provider each time.
     */
    @Override
    public ThemePresenter get() {
        return newInstance(apiProvider.get());
    }
}
