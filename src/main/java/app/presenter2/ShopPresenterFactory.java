/*
 * Provider for ShopPresenter. Each get() reads apiProvider and returns a new presenter, keeping no
 * instance between calls. newInstance does the same from a RetailApi already in hand.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ShopPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public ShopPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ShopPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new ShopPresenterFactory(apiProvider);
    }

    public static ShopPresenter newInstance(RetailApi retailApi) {
        return new ShopPresenter(retailApi);
    }

    @Override
    public ShopPresenter get() {
        return newInstance(apiProvider.get());
    }
}
