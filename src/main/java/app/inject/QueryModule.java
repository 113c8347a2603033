/*
 * Holds a QueryADVView, uses its context to build QueryADVAdapter instances, and exposes an
 * AdvPresenter, unchanged, as an AdvPageModel.
 */
package app.inject;

import contract.AdvPageModel;
import contract.QueryADVView;
import app.presenter.AdvPresenter;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

public class QueryModule {

    public QueryADVView adapterOwner;

    public QueryModule(QueryADVView adapterOwner){
        this.adapterOwner = adapterOwner;
    }

    public QueryADVView getAdapterOwner() {
        return adapterOwner;
    }

    public QueryADVAdapter provideQueryAdapter() {
        // Depends on the view supplied at construction; a null view makes this call throw a
        // NullPointerException.
        return new QueryADVAdapter(adapterOwner.getContext());
    }

    public AdvPageModel bind(AdvPresenter repo) {
        return repo;
    }

}
