package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;

public final class TagTypeAdapterFactory implements Provider<TagTypeAdapter> {

    public final TagModule2 module;

    public TagTypeAdapterFactory(TagModule2 module) {
        this.module = module;

    }

    public static TagTypeAdapterFactory create(TagModule2 module) {
        return new TagTypeAdapterFactory(module);
    }

    public static TagTypeAdapter provideTagTypeAdapter(TagModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideTagTypeAdapter());
    }

    @Override
    public TagTypeAdapter get() {
        return provideTagTypeAdapter(module);
    }
}
