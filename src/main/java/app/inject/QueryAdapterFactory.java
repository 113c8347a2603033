/*
 * Supplies a QueryADVAdapter by calling QueryModule.provideQueryAdapter on each get().
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

public final class QueryAdapterFactory implements Provider<QueryADVAdapter> {

    public final QueryModule module;

    public QueryAdapterFactory(QueryModule module) {
        this.module = module;
    }

    public static QueryAdapterFactory create(QueryModule module) {
        return new QueryAdapterFactory(module);
    }

    public static QueryADVAdapter provideQueryAdapter(QueryModule module) {
        // The module constructs a new adapter from its stored view's context on every call, so
        // each get() returns a fresh QueryADVAdapter; a null result would throw here.
        return Preconditions.checkNotNullFromProvides(module.provideQueryAdapter());
    }

    @Override
    public QueryADVAdapter get() {
        return provideQueryAdapter(module);
    }
}
