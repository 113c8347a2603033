package app.inject;

import contract.TemplateDocView;
import contract.PreviewModel;
import app.presenter.PreviewPresenter;

public class CacheModule {

    public TemplateDocView cache;

    public CacheModule(TemplateDocView cache){
        this.cache = cache;
    }

    public TemplateDocView getCache() {
        return cache;
    }

    public PreviewModel bind(PreviewPresenter cache) {
        return cache;
    }
}
