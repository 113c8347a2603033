/*
 * Refreshable model contract that queries template view models by template id and bind type
 * strings.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface TemplateModel extends Refreshable {

	Observable<List<TemplateViewModel>> queryTemplates(String templateId, String bindType);
}
