/*
 * Keeps the TemplateDocView given at construction for later lookup and exposes a DesignerSource,
 * unchanged, under its PreviewModel type.
 */
package app.inject;

import contract.TemplateDocView;
import contract.PreviewModel;
import app.presenter.DesignerSource;

public class CacheModule {

    public TemplateDocView cache;

    public CacheModule(TemplateDocView cache){
        this.cache = cache;
    }

    public TemplateDocView getCache() {
        return cache;
    }

    public PreviewModel bind(DesignerSource cache) {
        return cache;
    }
}
