/*
 * Refreshable model contract with two RxJava Observable calls. One sends an MI object and yields a
 * ResponseBase with a String body. The other fetches one ADVViewModel by its advertisement id
 * string.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.MI;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface AdvModel extends Refreshable{

	Observable<ResponseBase<String>> uploadMi(MI mi);

	Observable<ADVViewModel> getAdv(String advId);
}
