/*
 * View contract whose only callback receives the list of queried templates.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;

public interface TemplateView extends BaseView {

	void queryTemplateResult(List<TemplateViewModel> templates);
}
