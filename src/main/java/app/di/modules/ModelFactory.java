/*
 * Supplies the PlayerPlanView returned by ListModule.providePlayerPlanView and rejects null. Its
 * static method is named providePresenter even though it yields that view.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.PlayerPlanView;

public final class ModelFactory implements Provider {
    public final ListModule holder;

    public ModelFactory(ListModule holder) {
        this.holder = holder;
    }

    public static ModelFactory create(ListModule holder) {
        return new ModelFactory(holder);
    }

    public static PlayerPlanView providePresenter(ListModule holder){
        // A null from the module makes this throw NullPointerException, so get() never returns
        // null.
        return Preconditions.checkNotNullFromProvides(holder.providePlayerPlanView());
    }

    @Override
    public PlayerPlanView get() {
        return providePresenter(holder);
    }
}
