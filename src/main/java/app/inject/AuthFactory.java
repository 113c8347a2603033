/*
 * Builds a RetailRepository by taking a RetailApi from the held provider and passing it to
 * NetworkModule.provideAuthService on every get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.api2.RetailApi;
import app.api2.RetailRepository;

public final class AuthFactory implements Provider<RetailRepository> {

    public final NetworkModule module;

    public final Provider<RetailApi> provider;

    public AuthFactory(NetworkModule module, Provider<RetailApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AuthFactory create(NetworkModule module, Provider<RetailApi> provider) {
        return new AuthFactory(module, provider);
    }

    public static RetailRepository provideAuthService(NetworkModule module, RetailApi api) {
        // provideAuthService constructs a new RetailRepository around the api each time, so
        // repeated get() calls yield separate repository objects.
        return Preconditions.checkNotNullFromProvides(module.provideAuthService(api));
    }

    @Override
    public RetailRepository get() {
        return provideAuthService(module, provider.get());
    }
}
