package app.inject;

import a9.b_2;
import contract.TemplateView;
import ca.a_2;

public final class ServiceFactory implements a_2<TemplateView> {

    public final GroupViewModule module;

    public ServiceFactory(GroupViewModule module) {
        this.module = module;
    }

    public static ServiceFactory create(GroupViewModule module) {
        return new ServiceFactory(module);
    }

    public static TemplateView provideService(GroupViewModule module) {
        return b_2.d(module.getView());
    }


    @Override
    public TemplateView get() {
        return provideService(module);
    }
}
