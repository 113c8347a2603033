package app.di.modules;

import a9.b_2;
import ca.a_2;
import contract.CreateView;

/**
 * Supplies the CreateView held by the holder, read fresh on every get() call.
 */
public final class SourceFactory implements a_2 {
    public final SourceHolder holder;

    public SourceFactory(SourceHolder holder) {
        this.holder = holder;
    }

    public static SourceFactory create(SourceHolder holder) {
        return new SourceFactory(holder);
    }

    public static CreateView provideView(SourceHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public CreateView get() {
        return provideView(holder);
    }
}
