package app.inject;

import a9.b_2;
import app.api2.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class AuthFactory implements a_2<RetailRepository> {

    public final NetworkModule module;

    public final a_2<RetailApi> provider;

    public AuthFactory(NetworkModule module, a_2<RetailApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AuthFactory create(NetworkModule module, a_2<RetailApi> provider) {
        return new AuthFactory(module, provider);
    }

    public static RetailRepository provideAuthService(NetworkModule module, RetailApi api) {
        return b_2.d(module.provideAuthService(api));
    }

    @Override
    public RetailRepository get() {
        return provideAuthService(module, provider.get());
    }
}
