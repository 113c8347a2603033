package app.inject;

import contract.ShelfModel;
import contract.ShelfView;
import app.presenter.ShelfPresenter2;

/**
 * Holds a ShelfView and maps a ShelfPresenter2 to ShelfModel.
 */
public class ReceiptModule {

    public ShelfView view;

    public ReceiptModule(ShelfView o) {
        this.view = o;
    }

    /**
     * The presenter itself is returned, with no copy made.
     */
    public ShelfModel bindReceipt(ShelfPresenter2 receiptPresenter) {
        return receiptPresenter;
    }

    public ShelfView getView() {
        return view;
    }

}
