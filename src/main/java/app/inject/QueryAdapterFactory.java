package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

public final class QueryAdapterFactory implements a_2<QueryADVAdapter> {

    public final QueryModule module;

    public QueryAdapterFactory(QueryModule module) {
        this.module = module;
    }

    public static QueryAdapterFactory create(QueryModule module) {
        return new QueryAdapterFactory(module);
    }

    public static QueryADVAdapter provideQueryAdapter(QueryModule module) {
        return b_2.d(module.provideQueryAdapter());
    }

    @Override
    public QueryADVAdapter get() {
        return provideQueryAdapter(module);
    }
}
