/*
 * Provider for EslTaskSearchPresenter. get() resolves the api provider on every call and wraps the
 * result in a new presenter. get() names its concrete return type, so callers need no cast from
 * the raw Provider.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class EslTaskSearchPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public EslTaskSearchPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static EslTaskSearchPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new EslTaskSearchPresenterFactory(apiProvider);
    }

    public static EslTaskSearchPresenter newInstance(RetailApi retailApi) {
        return new EslTaskSearchPresenter(retailApi);
    }

    @Override
    public EslTaskSearchPresenter get() {
        return newInstance(apiProvider.get());
    }
}
