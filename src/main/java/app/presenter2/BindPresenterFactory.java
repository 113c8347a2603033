package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class BindPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public BindPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static BindPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new BindPresenterFactory(apiProvider);
    }

    public static BindPresenter2 newInstance(RetailApi retailApi) {
        return new BindPresenter2(retailApi);
    }

    /**
     * Returns a new BindPresenter2 per call and reads the api provider each time.
     */
    @Override
    public BindPresenter2 get() {
        return newInstance(apiProvider.get());
    }
}
