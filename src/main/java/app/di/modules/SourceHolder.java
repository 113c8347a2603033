/*
 * Holds one CreateView and widens a GroupSource to HolidayModel.
 */
package app.di.modules;

import contract.CreateView;
import contract.HolidayModel;
import app.presenter.GroupSource;

public class SourceHolder {
    public CreateView value;

    public SourceHolder(CreateView value) {
        this.value = value;
    }

    public  HolidayModel convert(GroupSource presnter){
        // Returns its argument unchanged, including null.
        return presnter;
    }

    public CreateView getValue() {
        return value;
    }
}
