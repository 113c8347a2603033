/*
 * View callbacks for the bind screen: a BindRes list, goods search results for a keyword, and the
 * Integer id of a successful bind.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail32.mvp.model.entity.BindRes;

import java.util.List;

public interface BindView extends BaseView {

    void onShowRes(List<BindRes> res);

    void searchGoodsResult(String keyword, List<GoodsInfo> goodsInfoList);

    void onBindSucc(Integer bindId);
}
