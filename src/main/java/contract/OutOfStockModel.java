/*
 * Refreshable model contract that reports or cancels an out-of-stock record. Both calls take the
 * same OutOfStockEntity type and return a ResponseBase with a String body.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.OutOfStockEntity;

import io.reactivex.rxjava3.core.Observable;

public interface OutOfStockModel extends Refreshable {

	Observable<ResponseBase<String>> reportOutOfStock(OutOfStockEntity entity);

	Observable<ResponseBase<String>> cancelOutOfStock(OutOfStockEntity entity);
}
