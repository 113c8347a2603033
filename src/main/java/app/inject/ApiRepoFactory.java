/*
 * Supplies a TemplateModel by fetching a GroupEntrySource from the held provider on each get() and
 * passing it through the module's bindGroupEntry method.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TemplateModel;
import app.presenter.GroupEntrySource;

public final class ApiRepoFactory implements Provider<TemplateModel> {

    public final GroupViewModule module;

    public final Provider<GroupEntrySource> provider;

    public ApiRepoFactory(GroupViewModule module, Provider<GroupEntrySource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApiRepoFactory create(GroupViewModule module, Provider<GroupEntrySource> provider) {
        return new ApiRepoFactory(module, provider);
    }

    public static TemplateModel provideApiRepo(GroupViewModule module, GroupEntrySource presenter) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null TemplateModel.
        return Preconditions.checkNotNullFromProvides(module.bindGroupEntry(presenter));
    }

    @Override
    public TemplateModel get() {
        return provideApiRepo(module, provider.get());
    }
}
