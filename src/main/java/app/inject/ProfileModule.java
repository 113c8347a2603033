/*
 * Holds a ShopView and returns it from getView, and bindDetailEntry passes a ShopPresenter through
 * as a ShopModel.
 */
package app.inject;

import androidx.fragment.app.FragmentActivity;
import contract.ShopModel;
import contract.ShopView;
import app.presenter.ShopPresenter;
import app.helper.ActivityHelper;

public class ProfileModule {

    public ShopView view;

    public ProfileModule(ShopView view) {
        this.view = view;
    }

    /**
     * Builds a new ActivityHelper on each call, so the view's context must be a FragmentActivity
     * or the cast throws ClassCastException.
     */
    public ActivityHelper provideActivityHelper(){
        return new ActivityHelper((FragmentActivity)view.getContext());
    }

    public ShopModel bindDetailEntry(ShopPresenter shopPresenter) {
        return shopPresenter;
    }

    public ShopView getView() {
        return this.view;
    }
}
