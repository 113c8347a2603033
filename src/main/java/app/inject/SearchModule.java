/*
 * Holds a TagBindView and builds view-bound objects. Both adapter methods take their context from
 * the view passed as an argument, not from the stored field, and bindSearch returns the
 * DetailSource itself as a BindModel.
 */
package app.inject;

import contract.BindModel;
import contract.TagBindView;
import app.presenter.DetailSource;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;

public class SearchModule {
    /**
     * Final, so getView returns the constructor's argument for the module's whole life.
     */
    public final TagBindView view;

    public SearchModule(TagBindView tagBindView) {
        view = tagBindView;
    }

    public AutoCompleteAdapter createAutoCompleteAdapter(TagBindView tagBindView) {
        return new AutoCompleteAdapter(tagBindView.getContext());
    }

    public TagBindAdapter createTagBindAdapter(TagBindView tagBindView) {
        return new TagBindAdapter(tagBindView.getContext());
    }

    public BindModel bindSearch(DetailSource detailSource) {
        return detailSource;
    }

    public TagBindView getView() {
        return view;
    }
}
