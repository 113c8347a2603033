/*
 * View that supplies a tag id and type and receives an int stock count to show.
 */
package contract;

import app.ui.BaseView;

public interface TagStockView extends BaseView {

	String getTagId();

	String getTagType();

	void onShowTagStock(int stock);
}
