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
	 * The port travels as a String alongside the address, not as an int.
	 */
	Observable<ResponseBase<String>> saveServer(String address, String port);

	/**
	 * 同步后台页面配置
	 * 
	 * @return
	 */
	Observable<List<SysPage>> getSysPages();
}
