package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class EslTaskPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public EslTaskPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static EslTaskPresenterFactory create(a_2<RetailApi> apiProvider) {
        return new EslTaskPresenterFactory(apiProvider);
    }

    public static EslTaskPresenter newInstance(RetailApi retailApi) {
        return new EslTaskPresenter(retailApi);
    }

    /**
     * Returns a new EslTaskPresenter per call and reads the api provider each time.
     */
    @Override
    public EslTaskPresenter get() {
        return newInstance(apiProvider.get());
    }
}
