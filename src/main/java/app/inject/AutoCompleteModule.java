/*
 * Keeps the TagTemplateView passed in and offers an AutoCompleteAdapter built from a view's
 * context, plus a presenter exposed as a TemplateDocModel.
 */
package app.inject;

import contract.TagTemplateView;
import contract.TemplateDocModel;
import app.presenter.TagTemplatePresenter;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;

public class AutoCompleteModule {

    public TagTemplateView owner;

    public AutoCompleteModule(TagTemplateView owner){
        this.owner = owner;
    }

    public TagTemplateView getOwner() {
        return owner;
    }

    /**
     * Reads the context from the owner argument, not from the stored field.
     */
    public AutoCompleteAdapter createAutoCompleteAdapter(TagTemplateView owner){
        return new AutoCompleteAdapter(owner.getContext());
    }

    public TemplateDocModel bind(TagTemplatePresenter repo) {
        return repo;
    }
}
