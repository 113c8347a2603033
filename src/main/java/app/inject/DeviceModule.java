/*
 * Keeps the AddressView it was built with and exposes a PlainPresenter under its PlainModel type
 * without wrapping or copying it.
 */
package app.inject;

import contract.AddressView;
import contract.PlainModel;
import app.presenter.PlainPresenter;

public class DeviceModule {

    public AddressView view;

    public DeviceModule(AddressView o) {
        view = o;
    }

    public PlainModel bindDevice(PlainPresenter plainPresenter) {
        return plainPresenter;
    }

    public AddressView getView() {
        return view;
    }
}
