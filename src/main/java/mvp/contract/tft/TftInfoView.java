/*
 * View contract that supplies a device id and a category, receives TFTInfo, and is told when a
 * theme switch succeeds.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;

public interface TftInfoView extends BaseView {

    String getDeviceId();

    String getCategory();

    void onTFTInfoResult(TFTInfo tftInfo);

    void switchThemeSuccess();
}
