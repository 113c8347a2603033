package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import io.reactivex.rxjava3.core.Observable;

/**
 * saveShelf takes the shelf id separately from the Shelf; unbindTags sends all tag ids in one call.
 */
public interface ShelfEditModel extends Refreshable {

	/**
	 * 保存货架
	 * 
	 * @param shelf
	 * @return
	 */
	Observable<ResponseBase<String>> saveShelf(String shelfId, Shelf shelf);

	Observable<Shelf> getShelf(String shelfId);

	/**
	 * 解绑货架上的标签
	 * 
	 * @param shelfId
	 * @param tagIds
	 * @return
	 */
	Observable<ResponseBase<String>> unbindTags(String shelfId, String[] tagIds);
}
