/*
 * Supplies a TagUnBindAdapter by asking the held TftUnbindModule for one through
 * provideTagUnBindAdapter on every get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindAdapterFactory implements Provider<TagUnBindAdapter> {

    public final TftUnbindModule module;

    public TagUnBindAdapterFactory(TftUnbindModule module) {
        this.module = module;

    }

    public static TagUnBindAdapterFactory create(TftUnbindModule module) {
        return new TagUnBindAdapterFactory(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TftUnbindModule module) {
        // Same return type as TagUnBindAdapterProvider and TagUnBindFactory, which draw on
        // TagBindModule and TagUnBindModule; a null result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
