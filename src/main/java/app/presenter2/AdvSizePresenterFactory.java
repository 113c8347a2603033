/*
 * Provider that builds a new AdvSizePresenter on every get(), pulling a RetailApi and a
 * RetailRepository from the two stored providers each time. Because get() declares the concrete
 * type, callers need no cast from the raw Provider. create wraps the two providers in a factory,
 * and newInstance builds a presenter straight from ready instances without touching any provider.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import javax.inject.Provider;

public final class AdvSizePresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public AdvSizePresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static AdvSizePresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new AdvSizePresenterFactory(apiProvider, repoProvider);
    }

    public static AdvSizePresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new AdvSizePresenter(retailApi, retailRepository);
    }

    @Override
    public AdvSizePresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
