/*
 * Holds one TemplateDocumentView for the block factories and widens a PreviewPresenter to the
 * TftPreviewModel type.
 */
package app.di.modules;

import app.presenter2.PreviewPresenter;
import mvp.contract.tft.TemplateDocumentView;
import mvp.contract.tft.TftPreviewModel;

public class BlockHolder {
    public TemplateDocumentView value;

    public BlockHolder(TemplateDocumentView value) {
        this.value = value;
    }

    public  TftPreviewModel convert(PreviewPresenter presnter){
        // Returns the argument itself, with no copy or wrapper, so a null argument gives null
        // back.
        return presnter;
    }

    public TemplateDocumentView getValue() {
        return value;
    }
}
