/*
 * Wires ModifyPasswordActivity from a ConverterModule and an AppComponent. initialize chains the
 * AppComponent's repository manager through a source factory into a memoized ItemDeleteModel, and
 * memoizes a password view from the module. inject then places a directly constructed presenter on
 * the activity. No field of the impl holds the AppComponent; only its RetailApi provider keeps a
 * reference to it.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ConverterFactory;
import app.inject.ConverterModule;
import app.inject.ConverterProviderFactory;
import app.presenter.ModifyPasswordSource;
import app.presenter.ModifyPasswordSourceFactory;
import com.norbenix.retail31.mvp.presenter.ModifyPasswordPresenter;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;
import contract.ItemDeleteModel;
import contract.PasswordView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModifyPasswordComponent {

    public static ModifyPasswordBuilder newBuilder() {
        return new ModifyPasswordBuilder();
    }

    public static final class ModifyPasswordBuilder {
        public ConverterModule converterModule;
        public AppComponent appComponent;

        public ModifyPasswordBuilder() {
        }

        public ModifyPasswordBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ModifyPasswordBuilder converterModule(ConverterModule converterModule) {
            this.converterModule = Preconditions.checkNotNull(converterModule);
            return this;
        }

        public ModifyPasswordInjector build() {
            // The module is checked before the AppComponent, and the first unset one raises an
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(converterModule, ConverterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ModifyPasswordComponentImpl(converterModule, appComponent);
        }
    }

    public static final class ModifyPasswordComponentImpl implements ModifyPasswordInjector {
        public Provider<RetailApi> retailApiProvider;

        public Provider<ModifyPasswordSource> modifyPasswordPresenterFactory;

        /**
         * Both the model and view providers are wrapped in DoubleCheck, so each resolves to one
         * object per component.
         */
        public Provider<ItemDeleteModel> itemDeleteModelProvider;
        public Provider<PasswordView> passwordViewProvider;

        @SuppressWarnings("unchecked")
        public ModifyPasswordComponentImpl(ConverterModule converterModule, AppComponent appComponent) {
            initialize(converterModule, appComponent);
        }

        public final ModifyPasswordPresenter buildPresenter() {
            // Makes a new presenter per call, built around the shared memoized model and view; no
            // member injection follows.
            return new ModifyPasswordPresenter(itemDeleteModelProvider.get(), passwordViewProvider.get
                    ());
        }

        public final void initialize(ConverterModule converterModule, AppComponent appComponent) {
            // First in the chain. The next line passes this provider to the source factory, whose
            // provider then feeds the model factory, so these lines cannot be reordered.
            this.retailApiProvider = new ModifyPasswordManagerProvider(appComponent);
            this.modifyPasswordPresenterFactory = ModifyPasswordSourceFactory.create(retailApiProvider);
            this.itemDeleteModelProvider = DoubleCheck.provider(ConverterFactory.create(converterModule, modifyPasswordPresenterFactory));
            // Built from the module only.
            this.passwordViewProvider = DoubleCheck.provider(ConverterProviderFactory.create(converterModule));
        }

        @Override
        public void inject(ModifyPasswordActivity instance) {
            injectModifyPasswordActivity(instance);
        }

        public final ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
            // The presenter is the only member injected.
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            return instance;
        }

        public static final class ModifyPasswordManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public ModifyPasswordManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Fetches the repository manager from the AppComponent on every call and throws a
                // NullPointerException on null.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
