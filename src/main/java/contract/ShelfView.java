/*
 * View contract whose only callback receives a loaded Shelf.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.Shelf;

public interface ShelfView extends BaseView {

	void onShelfResult(Shelf shelf);
}
