package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class BindPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public BindPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static BindPresenterFactory create(a_2<RetailApi> apiProvider) {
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
