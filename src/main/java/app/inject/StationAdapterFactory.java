/*
 * Builds a StationAdapter in two steps: get() pulls an ApStatusView from the provider, then
 * StationModule.createAdapter makes a new adapter from that view's context. Each call therefore
 * yields a new adapter, and a null view fails inside createAdapter.
 */
package app.inject;

import contract.ApStatusView;
import com.norbenix.retail31.ui.adapter.StationAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StationAdapterFactory implements Provider<StationAdapter> {
  public final StationModule module;

  public final Provider<ApStatusView> provider;

  public StationAdapterFactory(StationModule module, Provider<ApStatusView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StationAdapter get() {
    return provide(module, provider.get());
  }

  public static StationAdapterFactory create(
      StationModule module, Provider<ApStatusView> provider) {
    return new StationAdapterFactory(module, provider);
  }

  public static StationAdapter provide(StationModule module, ApStatusView statusView) {
    return Preconditions.checkNotNullFromProvides(module.createAdapter(statusView));
  }
}
