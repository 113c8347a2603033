package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class ResourcePresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public ResourcePresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ResourcePresenterFactory create(a_2<RetailApi> apiProvider) {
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
