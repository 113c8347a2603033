/*
 * View side of the TFT bind screen: it supplies tag id, device type, area id and goods, and
 * receives templates, TFT info, areas, ADVs, goods search results and bind success.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;

public interface TftBindView extends BaseView {

    String getTagId();

    int getDeviceType();

    int getAreaId();

    void selectTemplateList(List<TemplateViewModel> templates);

    void onTFTInfoResult(TFTInfo tftInfo);

    void searchGoodsResult(String keyword, List<GoodsInfo> goodsInfoList);

    void onBindSuccess();

    void showAreaList(List<AreaViewModel> areas);

    void showADV(List<ADVViewModel> advs);

    /**
     * Goods come back as a String array, unlike the GoodsInfo list given to searchGoodsResult.
     */
    String[] getGoods();
}
