/*
 * Refreshable model contract for binding a TFT display, where each call returns an Observable. It
 * lists areas, reads TFTInfo for a TFT id, and lists the advertisement displays in an area. It
 * also queries templates, loads a TemplateDocument by int id, and submits a TFTBindEntity together
 * with an int device type.
 */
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

import io.reactivex.rxjava3.core.Observable;

public interface TftBindModel extends Refreshable {

	Observable<List<AreaViewModel>> getAreas();

	/**
	 * The TFT info is wrapped in a ResponseBase, while areas, displays and documents are emitted
	 * directly.
	 */
	Observable<ResponseBase<TFTInfo>> getTftInfo(String tftId);

	Observable<List<ADVDisplay>> getAdvDisplays(String areaId);

	Observable<List<TemplateViewModel>> queryTemplates(String templateId, String key);

	/**
	 * The document id is an int, while the TFT and area ids are strings.
	 */
	Observable<TemplateDocument> getDocument(int docId);

	/**
	 * deviceType is an int passed beside the entity, so the entity alone does not carry it.
	 */
	Observable<ResponseBase<String>> bindTft(TFTBindEntity tftBind, int deviceType);
}
