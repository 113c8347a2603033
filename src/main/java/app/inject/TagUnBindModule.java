/*
 * Holds a ConfigSaveView, exposes a TagPresenter unchanged as an OutOfStockModel, and builds
 * TagUnBindAdapter instances from the stored view's context.
 */
package app.inject;

import contract.ConfigSaveView;
import contract.OutOfStockModel;
import app.presenter.TagPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public class TagUnBindModule {

    public ConfigSaveView view;

    public TagUnBindModule(ConfigSaveView view){
        this.view = view;
    }

    public ConfigSaveView getView() {
        return view;
    }

    public OutOfStockModel bind(TagPresenter repo) {
        return repo;
    }

    public TagUnBindAdapter provideTagUnBindAdapter() {
        // A new adapter is built on every call; a null view makes this throw a
        // NullPointerException.
        return new TagUnBindAdapter(view.getContext());
    }

}
