package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.MI;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

/**
 * An advertisement is fetched by a string id; MI uploads return a string response.
 */
public interface AdvModel extends Refreshable{

	o_2<ResponseBase<String>> uploadMi(MI mi);

	o_2<ADVViewModel> getAdv(String advId);
}
