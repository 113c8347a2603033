/*
 * Refreshable model contract for TFT preview: it submits a TFTPreviewEntity, loads a D2MViewModel,
 * and loads one template by its int id.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTPreviewEntity;
import io.reactivex.rxjava3.core.Observable;

public interface TftPreviewModel extends Refreshable {

    Observable<ResponseBase<String>> previewTft(TFTPreviewEntity entity);

    /**
     * Takes no arguments and emits the D2MViewModel unwrapped, unlike the ResponseBase that
     * previewTft returns.
     */
    Observable<D2MViewModel> loadD2mModel();

    Observable<TemplateViewModel> loadTemplate(int templateId);
}
