package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.TemplateDocumentView;

/**
 * Supplies the TemplateDocumentView held by the holder, read fresh on every get() call.
 */
public final class BlockFactory implements a_2 {
    public final BlockHolder holder;

    public BlockFactory(BlockHolder holder) {
        this.holder = holder;
    }

    public static BlockFactory create(BlockHolder holder) {
        return new BlockFactory(holder);
    }

    public static TemplateDocumentView provideView(BlockHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public TemplateDocumentView get() {
        return provideView(holder);
    }
}
