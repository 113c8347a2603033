package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTBindEntity;

import java.util.List;

import d9.o_2;

public interface TftBindModel extends Refreshable {

	o_2<List<AreaViewModel>> getAreas();

	/**
	 * getTftInfo wraps TFTInfo in ResponseBase, while getDocument returns its result directly.
	 */
	o_2<ResponseBase<TFTInfo>> getTftInfo(String tftId);

	o_2<List<ADVDisplay>> getAdvDisplays(String areaId);

	o_2<List<TemplateViewModel>> queryTemplates(String templateId, String key);

	o_2<TemplateDocument> getDocument(int docId);

	/**
	 * type is an int passed beside the entity, so the entity alone does not carry it.
	 */
	o_2<ResponseBase<String>> bindTft(TFTBindEntity tftBind, int type);
}
