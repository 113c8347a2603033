/*
 * Holds a ResourceView, exposes a ResourceSource unchanged as a ResourceModel, and builds
 * ResourceAdapter instances from the view's context.
 */
package app.inject;

import contract.ResourceModel;
import contract.ResourceView;
import app.presenter.ResourceSource;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

public class ResourceModule {

    public ResourceView context ;

    public ResourceModule(ResourceView context){
        this.context = context;
    }

    public ResourceView getContext() {
        return context;
    }

    public ResourceModel bind(ResourceSource repo) {
        return repo;
    }


   public ResourceAdapter provideResourceAdapter(){
        // The field named context holds the ResourceView; the adapter receives that view's own
        // getContext() result.
        return new ResourceAdapter(context.getContext());
    }

}
