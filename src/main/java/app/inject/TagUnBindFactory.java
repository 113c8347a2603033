package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

public final class TagUnBindFactory implements a_2<TagUnBindAdapter> {

    public final TagUnBindModule module;

    public TagUnBindFactory(TagUnBindModule module) {
        this.module = module;

    }

    public static TagUnBindFactory create(TagUnBindModule module) {
        return new TagUnBindFactory(module);
    }

    public static TagUnBindAdapter provideTagUnBindAdapter(TagUnBindModule module) {
        return b_2.d(module.provideTagUnBindAdapter());
    }

    @Override
    public TagUnBindAdapter get() {
        return provideTagUnBindAdapter(module);
    }
}
