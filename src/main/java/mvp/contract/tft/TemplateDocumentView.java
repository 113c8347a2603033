/*
 * View contract for a template document: it loads a template image by URL, shows goods, hands back
 * the goods data, and reports a push.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;

import java.util.List;

public interface TemplateDocumentView extends BaseView {
    void loadTemplateImage(String imgUrl);

    void showDocument(List<GoodsInfoViewModel> goods);

    List<GoodsInfoViewModel> getTemplateData();

    void pushSuccess();
}
