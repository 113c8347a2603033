/*
 * Refreshable model contract for template previews. It reads a D2MViewModel, fetches a
 * TemplateViewModel by its int id, and submits a TemplatePreviewEntity for preview. The preview
 * call returns a ResponseBase with a String body.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TemplatePreviewEntity;

import io.reactivex.rxjava3.core.Observable;

public interface PreviewModel extends Refreshable {

	Observable<D2MViewModel> getD2m();

    /**
     * The template is looked up by an int id, while the preview request carries its data inside
     * the entity.
     */
    Observable<TemplateViewModel> getTemplateById(int templateId);

	Observable<ResponseBase<String>> previewTemplate(TemplatePreviewEntity entity);
}
