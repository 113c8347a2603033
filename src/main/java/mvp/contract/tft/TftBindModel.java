/*
 * Refreshable model contract for binding ADVs and TFT devices: it lists areas and ADVs, fetches
 * TFT info and ADV display data, and submits binds.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.mvp.model.req.TFTBindEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface TftBindModel extends Refreshable {
    Observable<List<AreaViewModel>> queryAreas();

    /**
     * Has the same signature as TftInfoModel.queryTftInfo, with the device id passed as a String.
     */
    Observable<ResponseBase<TFTInfo>> queryTftInfo(String deviceId);

    /**
     * The ADV and the TFT bind take the same entity, and both reply with a template list.
     */
    Observable<ResponseBase<List<TemplateViewModel>>> bindAdv(TFTBindEntity entity);

    Observable<ResponseBase<List<TemplateViewModel>>> bindTft(TFTBindEntity entity);

    /**
     * Takes the ADV id as a String with an int device type, and emits ADVDisplay directly rather
     * than inside a ResponseBase.
     */
    Observable<ADVDisplay> queryAdvDisplay(String advId,
                                    int deviceType);

    /**
     * ADVs are filtered by an ADV size String.
     */
    Observable<List<ADVViewModel>> queryAdvs(String advSize);
}
