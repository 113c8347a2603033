package app.inject;

import contract.AdvPageModel;
import contract.SearchView2;
import app.presenter.AdvPresenter;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

public class QueryModule {

    public SearchView2 adapterOwner;

    public QueryModule(SearchView2 adapterOwner){
        this.adapterOwner = adapterOwner;
    }

    public SearchView2 getAdapterOwner() {
        return adapterOwner;
    }

    public QueryADVAdapter provideQueryAdapter() {
        return new QueryADVAdapter(adapterOwner.getContext());
    }

    public AdvPageModel bind(AdvPresenter repo) {
        return repo;
    }

}
