/*
 * Model behind the ad-size list. queryAdvSizes returns api.listAdvSizes's Observable as is, with
 * no mapping, scheduling or error handling added, and onDestroy is empty.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.AdvSizeModel;

public class AdvSizePresenter extends RepoPresenter implements AdvSizeModel {

    public AdvSizePresenter(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<List<AdvSizeEntity>> queryAdvSizes() {
        return api.listAdvSizes();
    }
}
