package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import d9.o_2;

/**
 * saveShelf takes the shelf id separately from the Shelf; bindShelf sends all tag ids in one call.
 */
public interface ShelfEditModel extends Refreshable {

	/**
	 * 保存货架
	 * 
	 * @param shelf
	 * @return
	 */
	o_2<ResponseBase<String>> saveShelf(String shelfId, Shelf shelf);

	o_2<Shelf> getShelf(String shelfId);

	/**
	 * 绑定货架
	 * 
	 * @param shelfId
	 * @param tagIds
	 * @return
	 */
	o_2<ResponseBase<String>> bindShelf(String shelfId, String[] tagIds);
}
