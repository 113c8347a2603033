package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import contract.AdvPlayerModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Playback preview model of the TFT/ADV preview screen: the players of a TFT, the players of one
 * display of an ADV device and the ADV device itself.
 */
public class EntryPresenterImpl extends ApiPresenter implements AdvPlayerModel {
  public EntryPresenterImpl(RetailApi api) {
    super(api);
  }

  @Override public Observable<List<ADVPlayerViewModel>> getTftPlayers(String tftId) {
    return api.listTftPlayers(tftId);
  }

  /**
   * The int is the display index of the ADV device.
   */
  @Override public Observable<List<ADVPlayerViewModel>> getAdvPlayers(String advId, int displayIndex) {
    return api.listAdvPlayers(advId, displayIndex);
  }

  @Override public Observable<ADVViewModel> getAdvDetail(String advId) {
    return api.getAdv(advId);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
