package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import d9.o_2;

public interface TftInfoModel extends Refreshable {

    o_2<ResponseBase<TFTInfo>> queryTftInfo(String deviceId);

    /**
     * Category and content go as plain strings, and the reply carries a String.
     */
    o_2<ResponseBase<String>> submitTft(String category, String content);
}
