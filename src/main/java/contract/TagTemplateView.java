/*
 * View contract for binding goods to a tag through a template. The view supplies the tag id, the
 * goods id list and the template string. The presenter sends back the tag and goods it looked up,
 * whether AP binding applies, and the AP list. It also sends template query results, the loaded
 * TemplateDocument, and bind success.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;

public interface TagTemplateView extends BaseView {

	void tagExistsResult(TagViewModel tagInfo);

	void goodsExistsResult(GoodsInfo goodsInfo);

	void setBindAP(boolean bindAP);

	/**
	 * 返回标签码
	 * 
	 * @return
	 */
	String getTagId();

	/**
	 * Goods come back as a list of id strings, while the tag and the template are single strings.
	 */
	List<String> getGoodsList();
	
	/**
	 * 返回模板编号
	 * 
	 * @return
	 */
	String getTemplate();

	void bindSuccess();

	void showDocument(TemplateDocument document);

	void showAPList(List<APEntity> apList);

	void queryTemplateResult(List<TemplateViewModel> templates);

	/**
	 * The keyword returns with its results, so the view can match the results to the search that
	 * produced them.
	 */
	void searchGoodsResult(String keyword, List<GoodsInfo> goodsList);
}
