package app.inject;

import contract.ApStatusView;
import com.norbenix.retail31.ui.adapter.StationAdapter;

/**
 * Builds a StationAdapter from the ApStatusView that provider supplies, not from StationModule's
 * own view field.
 */
public final class StationAdapterFactory implements ca.a_2<StationAdapter> {
  public final StationModule module;

  public final ca.a_2<ApStatusView> provider;

  public StationAdapterFactory(StationModule module, ca.a_2<ApStatusView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StationAdapter get() {
    // provider.get() runs on each call, so the adapter's context follows whichever view it yields.
    return provide(module, provider.get());
  }

  public static StationAdapterFactory create(
      StationModule module, ca.a_2<ApStatusView> provider) {
    return new StationAdapterFactory(module, provider);
  }

  /**
   * The caller picks which view's context the adapter uses.
   */
  public static StationAdapter provide(StationModule module, ApStatusView statusView) {
    return a9.b_2.d(module.createAdapter(statusView));
  }
}
