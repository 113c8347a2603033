package app.inject;

import contract.GoodsModel;
import contract.GoodsQueryView;
import app.presenter.GoodsPresenter2;

public class ListModule {

    public GoodsQueryView list;

    public ListModule(GoodsQueryView list){
        this.list = list;
    }

    public GoodsQueryView getList() {
        return list;
    }

    public GoodsModel bind(GoodsPresenter2 repo) {
        return repo;
    }
}
