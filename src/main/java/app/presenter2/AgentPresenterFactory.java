/*
 * Provider for AgentPresenter. get() asks apiProvider for a RetailApi and constructs a new
 * presenter on each call, so this factory never reuses an instance. newInstance does the same
 * build from a RetailApi the caller already holds.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class AgentPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public AgentPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static AgentPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new AgentPresenterFactory(apiProvider);
    }

    public static AgentPresenter newInstance(RetailApi retailApi) {
        return new AgentPresenter(retailApi);
    }

    @Override
    public AgentPresenter get() {
        return newInstance(apiProvider.get());
    }
}
