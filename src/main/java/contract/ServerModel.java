package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.ServerInfo;
import com.norbenix.retail31.mvp.model.entity.SysPage;

import java.util.List;

import d9.o_2;

public interface ServerModel extends Refreshable {

	o_2<ServerInfo> getServerInfo();

	/**
	 * The port travels as a String alongside the address, not as an int.
	 */
	o_2<ResponseBase<String>> saveServer(String address, String port);

	/**
	 * 同步后台页面配置
	 * 
	 * @return
	 */
	o_2<List<SysPage>> getSysPages();
}
