package app.inject;

import androidx.fragment.app.FragmentActivity;
import contract.ProfilePresenter;
import contract.ProfileView;
import app.presenter.ProfilePresenterImpl;
import k5.ActivityHelper;

public class ProfileModule {

    public ProfileView view;

    public ProfileModule(ProfileView view) {
        this.view = view;
    }

    /**
     * Throws ClassCastException unless the view's context is a FragmentActivity; a new helper is
     * built on every call.
     */
    public ActivityHelper provideActivityHelper(){
        return new ActivityHelper((FragmentActivity)view.getContext());
    }

    public ProfilePresenter bindDetailEntry(ProfilePresenterImpl shopPresenter) {
        return shopPresenter;
    }

    public ProfileView getView() {
        return this.view;
    }
}
