/*
 * View that supplies search text and shows or hides a dialog on request.
 */
package contract;

import app.ui.BaseView;

public interface QueryGoodsView extends BaseView {

	String getSearchText();

	void showDialog();

	void hideDialog();
}
