/*
 * Holds a SubmitView, builds a new TagUnBindAdapter from its context per call, and types a
 * TagRemoveSource as BatchDeleteModel.
 */
package app.inject;

import contract.BatchDeleteModel;
import contract.SubmitView;
import app.presenter.TagRemoveSource;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public class TagRemoveModule {

    public SubmitView view;

    public TagRemoveModule(SubmitView view){
        this.view = view;
    }

    public SubmitView getView() {
        return view;
    }

    /**
     * The same object comes back, so both contracts reach one source.
     */
    public BatchDeleteModel bind(TagRemoveSource repo) {
        return repo;
    }

    public TagUnBindAdapter provideTagUnBindAdapter() {
        return new TagUnBindAdapter(view.getContext());
    }

}
