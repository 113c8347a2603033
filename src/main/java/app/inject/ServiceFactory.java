/*
 * Supplies a TemplateView by reading it from a GroupViewModule via getView on each get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TemplateView;

public final class ServiceFactory implements Provider<TemplateView> {

    public final GroupViewModule module;

    public ServiceFactory(GroupViewModule module) {
        this.module = module;
    }

    public static ServiceFactory create(GroupViewModule module) {
        return new ServiceFactory(module);
    }

    public static TemplateView provideService(GroupViewModule module) {
        // Dagger's check turns a null view from the module into a NullPointerException instead of
        // handing null onward.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }


    @Override
    public TemplateView get() {
        return provideService(module);
    }
}
