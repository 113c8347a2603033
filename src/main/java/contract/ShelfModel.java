package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import d9.o_2;

public interface ShelfModel extends Refreshable {

	/**
	 * Fetches one shelf by string id; ShelfEditModel declares the same call.
	 */
	o_2<Shelf> getShelf(String shelfId);

}
