package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TemplatePreviewEntity;

import d9.o_2;

public interface PreviewModel extends Refreshable {

	o_2<D2MViewModel> getD2m();

    /**
     * Takes an int template id, unlike the string ids used by the TemplateModel queries.
     */
    o_2<TemplateViewModel> getTemplateById(int templateId);

	o_2<ResponseBase<String>> previewTemplate(TemplatePreviewEntity entity);
}
