/*
 * View callbacks for goods queries. One receives a Kotlin Pair of a String and a goods info list,
 * and the other receives an array of template strings.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.GoodsInfoViewModel;

import java.util.List;
import kotlin.Pair;

public interface GoodsQueryView extends BaseView {

	void onQueryGoodsResult(Pair<String, List<GoodsInfoViewModel>> result);

	void showTemplateArray(String[] templates);
}
