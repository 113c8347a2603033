package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindAdapterProvider implements a_2<TagUnBindAdapter> {

    public final TagUnBindModule2 module;

    public TagUnBindAdapterProvider(TagUnBindModule2 module) {
        this.module = module;
    }

    public static TagUnBindAdapterProvider create(TagUnBindModule2 module) {
        return new TagUnBindAdapterProvider(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TagUnBindModule2 module) {
        return b_2.d(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
