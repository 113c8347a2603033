/*
 * Holds a SaveView and builds around it: bind returns the TagSource itself as a BatchRemoveModel.
 */
package app.inject;

import contract.BatchRemoveModel;
import contract.SaveView;
import app.presenter.TagSource;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public class TagBindModule {

    public SaveView view;

    public TagBindModule(SaveView view){
        this.view = view;
    }

    public SaveView getView() {
        return view;
    }

    public BatchRemoveModel bind(TagSource repo) {
        return repo;
    }

    /**
     * The view field must be non-null; each call makes a new adapter.
     */
    public TagUnBindAdapter provideTagUnBindAdapter() {
        return new TagUnBindAdapter(view.getContext());
    }

}
