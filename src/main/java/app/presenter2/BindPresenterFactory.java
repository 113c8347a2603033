/*
 * Provider whose product is BindSource rather than a class named after the factory. create wraps
 * the api provider, and newInstance builds a BindSource from a RetailApi the caller already holds,
 * with no provider involved.
 */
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

    public static BindSource newInstance(RetailApi retailApi) {
        return new BindSource(retailApi);
    }

    /**
     * Returns a new BindSource per call and reads the api provider each time.
     */
    @Override
    public BindSource get() {
        return newInstance(apiProvider.get());
    }
}
