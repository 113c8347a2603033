/*
 * Provider for ThemePresenter. Each get() reads apiProvider and returns a new presenter, keeping
 * nothing between calls. newInstance builds one from a RetailApi already in hand.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ThemePresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public ThemePresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ThemePresenterFactory create(Provider<RetailApi> apiProvider) {
        return new ThemePresenterFactory(apiProvider);
    }

    public static ThemePresenter newInstance(RetailApi retailApi) {
        return new ThemePresenter(retailApi);
    }

    @Override
    public ThemePresenter get() {
        return newInstance(apiProvider.get());
    }
}
