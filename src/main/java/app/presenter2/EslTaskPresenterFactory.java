/*
 * Provider for EslTaskPresenter. Each get() reads apiProvider once and returns a new presenter.
 * The static create and newInstance let callers build the factory or the presenter without calling
 * a constructor themselves.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class EslTaskPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public EslTaskPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static EslTaskPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new EslTaskPresenterFactory(apiProvider);
    }

    public static EslTaskPresenter newInstance(RetailApi retailApi) {
        return new EslTaskPresenter(retailApi);
    }

    @Override
    public EslTaskPresenter get() {
        return newInstance(apiProvider.get());
    }
}
