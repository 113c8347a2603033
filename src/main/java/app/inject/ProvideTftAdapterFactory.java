package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;

public final class ProvideTftAdapterFactory implements a_2<QueryTFTAdapter> {
  public final TftModule module;

  public ProvideTftAdapterFactory(TftModule module) {
    this.module = module;
  }

  public static ProvideTftAdapterFactory create(TftModule module) {
    return new ProvideTftAdapterFactory(module);
  }

  /**
   * Each call reaches TftModule.provideTftAdapter, which constructs a new QueryTFTAdapter every
   * time; nothing is cached here.
   */
  public static QueryTFTAdapter provideTftAdapter(TftModule instance) {
    return b_2.d(instance.provideTftAdapter());
  }

  @Override
  public QueryTFTAdapter get() {
    return provideTftAdapter(module);
  }
}
