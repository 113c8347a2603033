package app.inject;

import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;
import app.presenter.TftPresenter;
import contract.TftView;
import app.presenter.TftPresenterImpl;

public class TftModule {

    public TftView view;

    public TftModule(TftView view) {
        this.view = view;
    }


    /**
     * Builds a new adapter on every call, using the context of whichever view the field holds at
     * that moment.
     */
    public QueryTFTAdapter provideTftAdapter() {
        return new QueryTFTAdapter(view.getContext());
    }

    public TftPresenter bindTftListener(TftPresenterImpl tftPresenter) {
        return tftPresenter;
    }


    public TftView getView() {
        return view;
    }

}
