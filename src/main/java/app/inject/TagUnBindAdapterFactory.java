package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindAdapterFactory implements Provider<TagUnBindAdapter> {

    public final TagUnBindModule5 module;

    public TagUnBindAdapterFactory(TagUnBindModule5 module) {
        this.module = module;

    }

    public static TagUnBindAdapterFactory create(TagUnBindModule5 module) {
        return new TagUnBindAdapterFactory(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TagUnBindModule5 module) {
        return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
