/*
 * Refreshable model contract that fetches TFTInfo for a device id and submits a category together
 * with a content String.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import io.reactivex.rxjava3.core.Observable;

public interface TftInfoModel extends Refreshable {

    Observable<ResponseBase<TFTInfo>> queryTftInfo(String deviceId);

    /**
     * Both arguments are Strings, so keep category before content.
     */
    Observable<ResponseBase<String>> submitTft(String category, String content);
}
