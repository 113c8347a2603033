/*
 * View contract for binding a TFT display. The view supplies an area id, a display index, a tag
 * id, a template, bind resources and goods ids. It receives areas, TFT info, advertisement
 * displays, templates and a template document, and it is told when binding succeeds.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.ui.widget.TemplateBindRes;

import java.util.List;
import kotlin.Pair;

public interface TftBindView extends BaseView {

	void showAreaList(List<AreaViewModel> areaList);

	void onTFTInfoResult(TFTInfo tftInfo);

	/**
	 * Returns an int, whereas TftBindModel.getAdvDisplays takes its area id as a String.
	 */
	int getAreaId();

	int getDisplayIndex();

	String getTagId();

	void onADVInfoResult(List<ADVDisplay> advDisplays);

	/**
	 * The template comes back as a Pair of Integer and String, not as a single id.
	 */
	Pair<Integer, String> getTemplate();

	void templateResult(List<TemplateViewModel> templates);

	void onDocumentResult(TemplateDocument document);

	/**
	 * Returns TemplateBindRes widget objects together with getGoods, which gives plain goods id
	 * strings.
	 */
	List<TemplateBindRes> getBindRes();

	List<String> getGoods();

	void onBindSuccess();
}
