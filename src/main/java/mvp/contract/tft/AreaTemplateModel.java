/*
 * Refreshable model contract for areas and their templates, with each call returned as an RxJava
 * Observable.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface AreaTemplateModel extends Refreshable {
    Observable<List<AreaViewModel>> queryAreas();

    Observable<List<TemplateViewModel>> queryAreaTemplates(int areaId);

    /**
     * Template ids go in as one String, not a list, next to the int areaId, and the reply is a
     * ResponseBase of String.
     */
    Observable<ResponseBase<String>> submitTemplate(int areaId, String tempIds);
}
