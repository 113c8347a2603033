/*
 * Supplies the TemplateDocumentView stored in a BlockHolder, reading the holder's public field
 * again on each get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.TemplateDocumentView;

public final class BlockFactory implements Provider {
    public final BlockHolder holder;

    public BlockFactory(BlockHolder holder) {
        this.holder = holder;
    }

    public static BlockFactory create(BlockHolder holder) {
        return new BlockFactory(holder);
    }

    public static TemplateDocumentView provideView(BlockHolder holder){
        // Throws NullPointerException if the holder's value is null, whether it was built with
        // null or set to null later.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public TemplateDocumentView get() {
        return provideView(holder);
    }
}
