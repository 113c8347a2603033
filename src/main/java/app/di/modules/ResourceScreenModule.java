/*
 * Holds the ResourceView given at construction and supplies the resource screen's parts:
 * provideResource2Adapter builds a new adapter from whichever view is passed in, not the stored
 * one; provideResourceView returns the stored view; bindResourceView returns the presenter as
 * ResourceModel.
 */
package app.di.modules;

import com.norbenix.retail32.ui.adapter.Resource2Adapter;
import app.presenter2.Resource2Source;
import mvp.contract.tft.ResourceModel;
import mvp.contract.tft.ResourceView;

/**
 * 类描述：界面绑定器
 *
 */
public class ResourceScreenModule {
    public ResourceView context;

    public ResourceScreenModule(ResourceView context) {
        this.context = context;
    }

    public Resource2Adapter provideResource2Adapter(ResourceView context) {
        return new Resource2Adapter(context.getContext());
    }

    public ResourceModel bindResourceView(Resource2Source presenter) {
        return presenter;
    }

    public ResourceView provideResourceView() {
        return context;
    }
}
