package app.inject;

import contract.ShelfModel;
import contract.ShelfView;
import app.presenter.ShelfSource;

/**
 * Holds a ShelfView and maps a ShelfSource to ShelfModel.
 */
public class ReceiptModule {

    public ShelfView view;

    public ReceiptModule(ShelfView o) {
        this.view = o;
    }

    /**
     * The presenter itself is returned, with no copy made.
     */
    public ShelfModel bindReceipt(ShelfSource receiptPresenter) {
        return receiptPresenter;
    }

    public ShelfView getView() {
        return view;
    }

}
