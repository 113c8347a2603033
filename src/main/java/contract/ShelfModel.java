/*
 * Refreshable model contract that fetches one Shelf by its id string as an Observable.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import io.reactivex.rxjava3.core.Observable;

public interface ShelfModel extends Refreshable {

	Observable<Shelf> getShelf(String shelfId);

}
