/*
 * Holds a TagView, makes a new QueryTFTAdapter from its context on each call, and passes a
 * TftPresenter through unchanged as a TftModel.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;
import contract.TftModel;
import contract.TagView;
import app.presenter.TftPresenter;

public class TftModule {

    public TagView view;

    public TftModule(TagView view) {
        this.view = view;
    }


    public QueryTFTAdapter provideTftAdapter() {
        return new QueryTFTAdapter(view.getContext());
    }

    public TftModel bindTftListener(TftPresenter tftPresenter) {
        return tftPresenter;
    }


    public TagView getView() {
        return view;
    }

}
