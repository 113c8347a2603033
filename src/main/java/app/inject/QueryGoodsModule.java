package app.inject;

import contract.LedModel;
import contract.QueryGoodsView;
import app.presenter.GoodsSource;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;

/**
 * Holds the QueryGoodsView that the adapter and the LedModel binding are built around.
 */
public class QueryGoodsModule {

    public QueryGoodsView view;

    public QueryGoodsModule(QueryGoodsView o) {
        this.view = o;
    }

    /**
     * view must be non-null, or getContext throws. Each call makes a new adapter.
     */
    public QueryGoodsAdapter createAdapter() {
        return new QueryGoodsAdapter(view.getContext());
    }

    /**
     * Returns the same presenter object, typed as LedModel, without copying it.
     */
    public LedModel bindQueryGoods(GoodsSource queryGoodsPresenter) {
        return queryGoodsPresenter;
    }

    public QueryGoodsView getView() {
        return view;
    }
}
