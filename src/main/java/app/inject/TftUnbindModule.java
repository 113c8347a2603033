/*
 * Holds an ApBindView, builds a new TagUnBindAdapter from its context on each call, and returns a
 * TagUnBindSource unchanged as an ApModel.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.ApModel;
import contract.ApBindView;
import app.presenter.TagUnBindSource;

public class TftUnbindModule {

    public ApBindView view;

    public TftUnbindModule(ApBindView view) {
        this.view = view;
    }


    /**
     * Needs a non-null view field, since otherwise getContext throws NullPointerException.
     */
    public TagUnBindAdapter provideTagUnBindAdapter() {
        return new TagUnBindAdapter(view.getContext());
    }

    public ApModel bindTagUnBindEntry(TagUnBindSource tagUnBindSource) {
        return tagUnBindSource;
    }


    public ApBindView getView() {
        return this.view;
    }

}
