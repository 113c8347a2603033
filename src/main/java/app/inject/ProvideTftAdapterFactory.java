/*
 * Supplies QueryTFTAdapter objects from TftModule.provideTftAdapter, which builds a new adapter
 * from the module view's context, so every get() returns a different instance, and a null view
 * fails before the not-null check is reached.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;

public final class ProvideTftAdapterFactory implements Provider<QueryTFTAdapter> {
  public final TftModule module;

  public ProvideTftAdapterFactory(TftModule module) {
    this.module = module;
  }

  public static ProvideTftAdapterFactory create(TftModule module) {
    return new ProvideTftAdapterFactory(module);
  }

  public static QueryTFTAdapter provideTftAdapter(TftModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTftAdapter());
  }

  @Override
  public QueryTFTAdapter get() {
    return provideTftAdapter(module);
  }
}
