package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.BatchRemoveModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Tag registration model of the Tag screen: the collected tag ids are saved to the shop in one
 * request. The presenter writes the accepted ids into the local tag table itself.
 */
public class TagSource extends ApiPresenter implements BatchRemoveModel {
  public final DeviceInfoDao deviceInfoDao;

  public TagSource(RetailApi api, DeviceInfoDao deviceInfoDao) {
    super(api);
    this.deviceInfoDao = deviceInfoDao;
  }

  @Override public Observable<ResponseBase<String>> saveTags(String[] tagIds) {
    return api.saveTags(tagIds);
  }

  /**
   * Holds no state beyond the api and the DAO it was given, so there is nothing to free.
   */
  @Override public void release() {

  }
}
