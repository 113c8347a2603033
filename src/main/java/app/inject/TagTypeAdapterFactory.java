package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;

public final class TagTypeAdapterFactory implements a_2<TagTypeAdapter> {

    public final TagModule2 module;

    public TagTypeAdapterFactory(TagModule2 module) {
        this.module = module;

    }

    public static TagTypeAdapterFactory create(TagModule2 module) {
        return new TagTypeAdapterFactory(module);
    }

    public static TagTypeAdapter provideTagTypeAdapter(TagModule2 module) {
        return b_2.d(module.provideTagTypeAdapter());
    }

    @Override
    public TagTypeAdapter get() {
        return provideTagTypeAdapter(module);
    }
}
