/*
 * Keeps an ApBindView and builds from it. createAdapter makes a new TagUnBindAdapter on the stored
 * view's context each call, and bindTagUnBind returns the source itself as an ApModel.
 */
package app.inject;

import contract.ApBindView;
import contract.ApModel;
import app.presenter.TagUnBindSource;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public class UnbindModule {

    public ApBindView view;

    public UnbindModule(ApBindView view) {
        this.view = view;
    }

    public TagUnBindAdapter createAdapter() {
        return new TagUnBindAdapter(view.getContext());
    }

    public ApModel bindTagUnBind(TagUnBindSource tagUnBindSource) {
        return tagUnBindSource;
    }

    public ApBindView getView() {
        return view;
    }
}
