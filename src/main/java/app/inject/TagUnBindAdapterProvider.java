package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindAdapterProvider implements Provider<TagUnBindAdapter> {

    public final TagUnBindModule2 module;

    public TagUnBindAdapterProvider(TagUnBindModule2 module) {
        this.module = module;
    }

    public static TagUnBindAdapterProvider create(TagUnBindModule2 module) {
        return new TagUnBindAdapterProvider(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TagUnBindModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
