package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class AgentPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public AgentPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static AgentPresenterFactory create(a_2<RetailApi> apiProvider) {
        return new AgentPresenterFactory(apiProvider);
    }

    public static AgentPresenter newInstance(RetailApi retailApi) {
        return new AgentPresenter(retailApi);
    }

    /**
     * Builds a new AgentPresenter on every call and reads the provider each time.
     */
    @Override
    public AgentPresenter get() {
        return newInstance(apiProvider.get());
    }
}
