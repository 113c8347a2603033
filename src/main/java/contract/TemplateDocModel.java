/*
 * Refreshable model contract for template documents, where every call returns an Observable. It
 * lists APs, reads tag info for a tag id, loads a TemplateDocument by its int id, and gives a
 * String-to-String template map. It also queries templates by template id and bind type, and saves
 * a template binding.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface TemplateDocModel extends Refreshable {

	Observable<List<APEntity>> getApList();

	/**
	 * Tag info arrives inside a ResponseBase, while getDocument emits the TemplateDocument
	 * directly.
	 */
	Observable<ResponseBase<TagViewModel>> getTagInfo(String tagId);

	Observable<TemplateDocument> getDocument(int templateId);

	/**
	 * 获取表签模板字典
	 * 
	 * @return
	 */
	Observable<Map<String, String>> getTemplateMap();

	Observable<List<TemplateViewModel>> queryTemplates(String templateId, String bindType);

	/**
	 * AP ids go in as a list, but goods ids go in as one String, so the caller must join several
	 * goods ids into that string before the call.
	 */
	Observable<ResponseBase<String>> saveTemplate(String tagId, List<String> apIds, String templateId, String goodsIds);
}
