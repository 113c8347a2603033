/*
 * Keeps an ApStatusView and builds station objects. createAdapter uses the context of the view
 * passed in rather than the stored one, and bindStation returns the ApPagePresenter itself as its
 * ApPageModel.
 */
package app.inject;

import contract.ApPageModel;
import contract.ApStatusView;
import app.presenter.ApPagePresenter;
import com.norbenix.retail31.ui.adapter.StationAdapter;

public class StationModule {

    public ApStatusView view;

    public StationModule(ApStatusView o) {
        this.view = o;
    }

    public StationAdapter createAdapter(ApStatusView statusView) {
        return new StationAdapter(statusView.getContext());
    }

    public ApPageModel bindStation(ApPagePresenter apPagePresenter) {
        return apPagePresenter;
    }

    public ApStatusView getView() {
        return view;
    }
}
