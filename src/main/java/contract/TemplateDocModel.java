package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;
import java.util.Map;

import d9.o_2;

public interface TemplateDocModel extends Refreshable {

	o_2<List<APEntity>> getApList();

	o_2<ResponseBase<TagViewModel>> getTagInfo(String tagId);

	/**
	 * getDocument takes an int id, while queryTemplates takes a string one.
	 */
	o_2<TemplateDocument> getDocument(int templateId);

	/**
	 * 获取表签模板字典
	 * 
	 * @return
	 */
	o_2<Map<String, String>> getTemplateMap();

	o_2<List<TemplateViewModel>> queryTemplates(String templateId, String bindType);

	/**
	 * apIds is passed as a list, but goodsIds travels as a single string.
	 */
	o_2<ResponseBase<String>> saveTemplate(String tagId, List<String> apIds, String templateId, String goodsIds);
}
