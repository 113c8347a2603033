/*
 * Supplies a TagUnBindAdapter from the held TagUnBindModule by calling provideTagUnBindAdapter on
 * every get().
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindFactory implements Provider<TagUnBindAdapter> {

    public final TagUnBindModule module;

    public TagUnBindFactory(TagUnBindModule module) {
        this.module = module;

    }

    public static TagUnBindFactory create(TagUnBindModule module) {
        return new TagUnBindFactory(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TagUnBindModule module) {
        // The module constructs a new adapter from its ConfigSaveView's context each call, so no
        // two get() results share an instance; null would throw here.
        return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
