/*
 * Wires ActivationActivity's presenter by hand with Dagger's internal helpers. A caller sets the
 * AppComponent and TagModule on the Builder; build checks both and creates the implementation. Its
 * initialize chains providers from the API through the presenter to the cached model and view.
 * inject then gives the activity a new ActivationPresenter built from those cached objects.
 */
package di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di2.AppComponent;
import app.inject.TagModule;
import app.inject.TagRepoFactory;
import app.inject.TagViewFactory;
import app.presenter.AdvPresenter;
import app.presenter.AdvPresenterFactory;
import com.norbenix.retail31.mvp.presenter.ActivationPresenter;
import com.norbenix.retail31.ui.activity.ActivationActivity;
import contract.AdvModel;
import contract.AuthView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the injector for ActivationActivity (ADV device activation) from a TagModule and the
 * AppComponent.
 */
public final class ActivationComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public TagModule tagModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once, so a null never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder tagModule(TagModule tagModule) {
      this.tagModule = Preconditions.checkNotNull(tagModule);
      return this;
    }

    /**
     * Throws IllegalStateException unless both tagModule and appComponent were set.
     */
    public ActivationInjector build() {
      Preconditions.checkBuilderRequirement(tagModule, TagModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivationComponentImpl(tagModule, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter field of ActivationActivity.
   */
  public interface ActivationInjector {
    void inject(ActivationActivity activity);
  }

  public static final class ActivationComponentImpl implements ActivationInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<AdvPresenter> advPresenterProvider;

    public Provider<AdvModel> advModelProvider;

    public Provider<AuthView> authViewProvider;

    public ActivationComponentImpl(TagModule tagModule, AppComponent appComponent) {
      initialize(tagModule, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * model and the view are memoized.
     */
    public final void initialize(final TagModule tagModule, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // This provider is left unwrapped, so it adds no caching of its own; the model factory
      // receives the provider, not an instance.
      this.advPresenterProvider = AdvPresenterFactory.create(retailApiProvider);
      // DoubleCheck creates the model on the first get and returns that same object afterwards, so
      // every presenter from this component shares one model and one view.
      this.advModelProvider = DoubleCheck.provider(TagRepoFactory.create(tagModule, advPresenterProvider));
      this.authViewProvider = DoubleCheck.provider(TagViewFactory.create(tagModule));
    }

    @Override
    public void inject(ActivationActivity activity) {
      injectActivationActivity(activity);
    }

    public final ActivationActivity injectActivationActivity(ActivationActivity instance) {
      // Each inject call builds a new presenter rather than reusing an earlier one.
      BaseActivityMembersInjector.injectPresenter(instance, getActivationPresenter());
      return instance;
    }

    /**
     * Builds a fresh presenter on each call around the shared model and view.
     */
    public final ActivationPresenter getActivationPresenter() {
      return new ActivationPresenter(advModelProvider.get(), authViewProvider.get());
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Asks the AppComponent again on every get, with no caching; a null from repositoryManager
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }
  }
}
