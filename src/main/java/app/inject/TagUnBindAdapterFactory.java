package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindAdapterFactory implements a_2<TagUnBindAdapter> {

    public final UnBindModule module;

    public TagUnBindAdapterFactory(UnBindModule module) {
        this.module = module;

    }

    public static TagUnBindAdapterFactory create(UnBindModule module) {
        return new TagUnBindAdapterFactory(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(UnBindModule module) {
        return b_2.d(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
