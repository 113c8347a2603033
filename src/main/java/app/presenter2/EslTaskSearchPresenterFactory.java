package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class EslTaskSearchPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public EslTaskSearchPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static EslTaskSearchPresenterFactory create(a_2<RetailApi> apiProvider) {
        return new EslTaskSearchPresenterFactory(apiProvider);
    }

    public static EslTaskSearchPresenter newInstance(RetailApi retailApi) {
        return new EslTaskSearchPresenter(retailApi);
    }

    /**
     * Creates a fresh EslTaskSearchPresenter on each call and consults the provider every time.
     */
    @Override
    public EslTaskSearchPresenter get() {
        return newInstance(apiProvider.get());
    }
}
