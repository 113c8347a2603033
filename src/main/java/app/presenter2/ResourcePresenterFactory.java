/*
 * Provider whose product is Resource2Source. create wraps the api provider, and newInstance builds
 * a Resource2Source from a RetailApi the caller already holds, bypassing the provider.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ResourcePresenterFactory implements Provider {
    /**
     * Read once per get() call; the result is not cached here.
     */
    public final Provider<RetailApi> apiProvider;

    public ResourcePresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ResourcePresenterFactory create(Provider<RetailApi> apiProvider) {
        return new ResourcePresenterFactory(apiProvider);
    }

    public static Resource2Source newInstance(RetailApi retailApi) {
        return new Resource2Source(retailApi);
    }

    /**
     * Creates a fresh Resource2Source on each call and consults the provider every time.
     */
    @Override
    public Resource2Source get() {
        return newInstance(apiProvider.get());
    }
}
