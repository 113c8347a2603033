package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class ShopPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public ShopPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ShopPresenterFactory create(a_2<RetailApi> apiProvider) {
        return new ShopPresenterFactory(apiProvider);
    }

    public static ShopPresenter newInstance(RetailApi retailApi) {
        return new ShopPresenter(retailApi);
    }

    /**
     * Builds a new ShopPresenter on every call and reads the provider each time.
     */
    @Override
    public ShopPresenter get() {
        return newInstance(apiProvider.get());
    }
}
