/*
 * Holds a ShelfCodeView, builds a new ShelfAdapter from that view's context on each request, and
 * exposes a ShelfPagePresenter, unchanged, as a ShelfPageModel.
 */
package app.inject;

import contract.ShelfCodeView;
import contract.ShelfPageModel;
import app.presenter.ShelfPagePresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

public class ShelfModule {

    public ShelfCodeView view;

    public ShelfModule(ShelfCodeView view) {
        this.view = view;
    }

    public ShelfCodeView getView() {
        return view;
    }

    public ShelfAdapter provideShelfAdapter() {
        return new ShelfAdapter(view.getContext());
    }

    public ShelfPageModel bind(ShelfPagePresenter repo) {
        return repo;
    }

}
