package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.ServerInfo;
import com.norbenix.retail31.mvp.model.entity.SysPage;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface ServerModel extends Refreshable {

	Observable<ServerInfo> getServerInfo();

	/**
	 * Signs in with the user name and password; the reply's body is the session token.
	 */
	Observable<ResponseBase<String>> login(String userName, String password);

	/**
	 * 同步后台页面配置
	 * 
	 * @return
	 */
	Observable<List<SysPage>> getSysPages();
}
