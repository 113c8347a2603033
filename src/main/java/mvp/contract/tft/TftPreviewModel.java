package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTPreviewEntity;
import d9.o_2;

public interface TftPreviewModel extends Refreshable {

    /**
     * The preview reply is a ResponseBase of String, built from the request entity.
     */
    o_2<ResponseBase<String>> previewTft(TFTPreviewEntity entity);

    o_2<D2MViewModel> loadD2mModel();

    /**
     * A single template is fetched by its int id.
     */
    o_2<TemplateViewModel> loadTemplate(int templateId);
}
