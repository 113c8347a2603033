package app.inject;

import a9.b_2;
import contract.TemplateModel;
import app.presenter.GroupEntrySource;
import ca.a_2;

public final class ApiRepoFactory implements a_2<TemplateModel> {

    public final GroupViewModule module;

    public final a_2<GroupEntrySource> provider;

    public ApiRepoFactory(GroupViewModule module, a_2<GroupEntrySource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApiRepoFactory create(GroupViewModule module, a_2<GroupEntrySource> provider) {
        return new ApiRepoFactory(module, provider);
    }

    public static TemplateModel provideApiRepo(GroupViewModule module, GroupEntrySource presenter) {
        return b_2.d(module.bindGroupEntry(presenter));
    }

    @Override
    public TemplateModel get() {
        return provideApiRepo(module, provider.get());
    }
}
