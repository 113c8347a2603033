/*
 * View that supplies a shelf code and shows or hides a no-data state.
 */
package contract;

import app.ui.BaseView;

public interface ShelfCodeView extends BaseView {

	String getShelfCode();

	void showNoData(boolean show);
}
