/*
 * Refreshable model contract that emits the ADV size list as an RxJava Observable of AdvSizeEntity
 * items.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface AdvSizeModel extends Refreshable {

    Observable<List<AdvSizeEntity>> queryAdvSizes();
}
