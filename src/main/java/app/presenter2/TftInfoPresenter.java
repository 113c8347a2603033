/*
 * TFT device model. It reads device info by id through the API and switches a device's theme
 * through the repository.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.TftInfoModel;

public class TftInfoPresenter extends RepoPresenter implements TftInfoModel {

    public TftInfoPresenter(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<ResponseBase<TFTInfo>> queryTftInfo(String deviceId) {
        return api.getTft(deviceId);
    }

    @Override
    public Observable<ResponseBase<String>> submitTft(String code, String nettyTft) {
        // code goes first and nettyTft second; both are Strings, so swapping them would still
        // compile.
        return repo.switchDeviceTheme(code, nettyTft);
    }
}
