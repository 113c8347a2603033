/*
 * Holds a TagStockView and builds tag adapters from view contexts, while bindTagEntry passes a
 * TagEntrySource through as a TagModel.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;
import contract.TagModel;
import contract.TagStockView;
import app.presenter.TagEntrySource;

public class QueryTagModule {

    public TagStockView view;

    public QueryTagModule(TagStockView view) {
        this.view = view;
    }


    /**
     * Uses the context of the argument, not of the view field, and builds a new adapter on every
     * call.
     */
    public QueryTagAdapter provideQueryTagAdapter(TagStockView tagStockView) {
        return new QueryTagAdapter(tagStockView.getContext());
    }

    public TagModel bindTagEntry(TagEntrySource tagEntrySource) {
        return tagEntrySource;
    }

    public TagStockView getView() {
        return this.view;
    }

    /**
     * Unlike provideQueryTagAdapter, takes the context from the stored view field, so a null field
     * throws NullPointerException.
     */
    public TagTypeAdapter provideTagTypeAdapter() {
        return new TagTypeAdapter(view.getContext());
    }
}
