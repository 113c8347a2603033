/*
 * View callbacks for a template document. The view supplies goods info data, and it receives the
 * document list, an image URL to load, and notice of a successful push.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;

import java.util.List;

public interface TemplateDocView extends BaseView {

	List<GoodsInfoViewModel> getTemplateData();

	void showDocument(List<GoodsInfoViewModel> doc);

	void loadTemplateImage(String url);

	void pushSuccess();
}
