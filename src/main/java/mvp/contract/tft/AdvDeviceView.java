/*
 * View callback that receives an int device type through onAdvDevices.
 */
package mvp.contract.tft;

import app.ui.BaseView;

public interface AdvDeviceView extends BaseView {

    void onAdvDevices(int deviceType);
}
