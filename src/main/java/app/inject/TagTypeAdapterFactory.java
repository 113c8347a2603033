/*
 * Supplies a TagTypeAdapter by asking the held QueryTagModule for one through
 * provideTagTypeAdapter on every get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;

public final class TagTypeAdapterFactory implements Provider<TagTypeAdapter> {

    public final QueryTagModule module;

    public TagTypeAdapterFactory(QueryTagModule module) {
        this.module = module;

    }

    public static TagTypeAdapterFactory create(QueryTagModule module) {
        return new TagTypeAdapterFactory(module);
    }

    public static TagTypeAdapter provideTagTypeAdapter(QueryTagModule module) {
        // A null adapter from the module throws a NullPointerException here, so callers receive
        // either an adapter or an exception.
        return Preconditions.checkNotNullFromProvides(module.provideTagTypeAdapter());
    }

    @Override
    public TagTypeAdapter get() {
        return provideTagTypeAdapter(module);
    }
}
