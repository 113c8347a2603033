/*
 * Supplies a TagUnBindAdapter from the held TagBindModule, calling its provideTagUnBindAdapter
 * method on every get().
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindAdapterProvider implements Provider<TagUnBindAdapter> {

    public final TagBindModule module;

    public TagUnBindAdapterProvider(TagBindModule module) {
        this.module = module;
    }

    public static TagUnBindAdapterProvider create(TagBindModule module) {
        return new TagUnBindAdapterProvider(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TagBindModule module) {
        // Differs from TagUnBindAdapterFactory and TagUnBindFactory only in the module type it
        // reads from; a null adapter throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
