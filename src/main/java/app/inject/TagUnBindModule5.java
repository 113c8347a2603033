package app.inject;

import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.TagUnBindPresenter;
import contract.TagUnBindView;
import app.presenter.TagUnBindPresenterImpl;

public class TagUnBindModule5 {

    public TagUnBindView view;

    public TagUnBindModule5(TagUnBindView view) {
        this.view = view;
    }


    /**
     * Builds a new adapter on each call, from the context of whichever view the field holds at
     * that moment.
     */
    public TagUnBindAdapter provideTagUnBindAdapter() {
        return new TagUnBindAdapter(view.getContext());
    }

    public TagUnBindPresenter bindTagUnBindEntry(TagUnBindPresenterImpl tagUnBindSource) {
        return tagUnBindSource;
    }


    public TagUnBindView getView() {
        return this.view;
    }

}
