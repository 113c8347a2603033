package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ResourcePresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public ResourcePresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ResourcePresenterFactory create(Provider<RetailApi> apiProvider) {
        return new ResourcePresenterFactory(apiProvider);
    }

    public static ResourcePresenter2 newInstance(RetailApi retailApi) {
        return new ResourcePresenter2(retailApi);
    }

    /**
     * Creates a fresh ResourcePresenter2 on each call and consults the provider every time.
     */
    @Override
    public ResourcePresenter2 get() {
        return newInstance(apiProvider.get());
    }
}
