package app.inject;

import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;
import contract.TagPresenter;
import contract.TagView;
import app.presenter.TagPresenterImpl;

public class TagModule2 {

    public TagView view;

    public TagModule2(TagView view) {
        this.view = view;
    }


    /**
     * Uses the context of the passed view, not the module's own field as provideTagTypeAdapter
     * does; a new adapter is built per call.
     */
    public QueryTagAdapter provideQueryTagAdapter(TagView tagStockView) {
        return new QueryTagAdapter(tagStockView.getContext());
    }

    public TagPresenter bindTagEntry(TagPresenterImpl tagEntrySource) {
        return tagEntrySource;
    }

    public TagView getView() {
        return this.view;
    }

    public TagTypeAdapter provideTagTypeAdapter() {
        return new TagTypeAdapter(view.getContext());
    }
}
