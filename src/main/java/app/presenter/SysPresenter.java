/*
 * Serves server-level data and login through RetailApi: system pages, server info, and a login
 * that forwards user name and password. Each method returns the api's Observable unchanged.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.ServerInfo;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import contract.ServerModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class SysPresenter extends ApiPresenter implements ServerModel {

  public SysPresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<List<SysPage>> getSysPages() {
    return api.listSysPages();
  }

  @Override public Observable<ServerInfo> getServerInfo() {
    return api.getServerInfo();
  }

  @Override public Observable<ResponseBase<String>> login(
      String userName,
      String password) {
    // Credentials are passed on as given; this class neither checks nor stores them.
    return api.login(userName, password);
  }

  @Override public void release() {

  }
}
