package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

public interface LedModel extends Refreshable {

	/**
	 * One LedEntity is sent per call, and the response carries a string body.
	 */
	o_2<ResponseBase<String>> sendLed(LedEntity ledEntity);
}
