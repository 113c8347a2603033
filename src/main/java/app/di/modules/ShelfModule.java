/*
 * Holds the ShelfCodeView given at construction and supplies the shelf screen: a new ShelfAdapter
 * built from whichever view is passed in, the stored view, and the ShelfPagePresenter returned
 * unchanged as its ShelfPageModel.
 */
package app.di.modules;

import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import app.presenter.ShelfPagePresenter;
import contract.ShelfCodeView;
import contract.ShelfPageModel;

public class ShelfModule {
    public ShelfCodeView context;

    public ShelfModule(ShelfCodeView context) {
        this.context = context;
    }

    public ShelfAdapter provideShelfAdapter(ShelfCodeView context) {
        return new ShelfAdapter(context.getContext());
    }

    public ShelfPageModel bindShelfView(ShelfPagePresenter presenter) {
        return presenter;
    }

    public ShelfCodeView provideShelfView() {
        return context;
    }
}
