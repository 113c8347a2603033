/*
 * Holds the GoodsQueryView given at construction for lookup and exposes a GoodsSource, unchanged,
 * as a GoodsModel.
 */
package app.inject;

import contract.GoodsModel;
import contract.GoodsQueryView;
import app.presenter.GoodsSource;

public class ListModule {

    public GoodsQueryView list;

    public ListModule(GoodsQueryView list){
        this.list = list;
    }

    public GoodsQueryView getList() {
        return list;
    }

    public GoodsModel bind(GoodsSource repo) {
        return repo;
    }
}
