package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.OutOfStockEntity;

import d9.o_2;

public interface OutOfStockModel extends Refreshable {

	o_2<ResponseBase<String>> reportOutOfStock(OutOfStockEntity entity);

	/**
	 * Reporting and cancelling take the same entity type.
	 */
	o_2<ResponseBase<String>> cancelOutOfStock(OutOfStockEntity entity);
}
