/*
 * Holds the PlainView passed in for lookup and exposes a SimplePresenter, unchanged, under the
 * ApiModel type.
 */
package app.inject;

import contract.ApiModel;
import contract.PlainView;
import app.presenter.SimplePresenter;

public class PageModule {

    public PlainView pages;

    public PageModule(PlainView pages){
        this.pages = pages;
    }

    public PlainView getPages() {
        return pages;
    }

    public ApiModel bind(SimplePresenter repo) {
        return repo;
    }
}
