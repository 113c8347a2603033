package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.mvp.model.req.TFTBindEntity;
import d9.o_2;

import java.util.List;

public interface TftBindModel extends Refreshable {
    o_2<List<AreaViewModel>> queryAreas();

    o_2<ResponseBase<TFTInfo>> queryTftInfo(String deviceId);

    /**
     * Bind and unbind take the same entity, and both reply with a template list.
     */
    o_2<ResponseBase<List<TemplateViewModel>>> bindTft(TFTBindEntity entity);

    o_2<ResponseBase<List<TemplateViewModel>>> unbindTft(TFTBindEntity entity);

    /**
     * Here the adv id is a String, while BindModel.submitBind takes it as an int.
     */
    o_2<ADVDisplay> queryAdvDisplay(String advId,
                                    int deviceType);

    o_2<List<ADVViewModel>> queryAdvs(String advSize);
}
