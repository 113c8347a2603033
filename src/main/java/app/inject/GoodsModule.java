package app.inject;

import contract.ShelfEditModel;
import contract.UnbindView;
import app.presenter.ShelfSource;

/**
 * Holds an UnbindView and maps a ShelfSource to ShelfEditModel.
 */
public class GoodsModule {

    public UnbindView view;

    public GoodsModule(UnbindView o) {
        this.view = o;
    }

    /**
     * No copy is made; the argument itself is returned.
     */
    public ShelfEditModel bindGoods(ShelfSource goodsPresenter) {
        return goodsPresenter;
    }

    public UnbindView getView() {
        return view;
    }
}
