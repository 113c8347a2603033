/*
 * View contract that supplies the advertisement search text.
 */
package contract;

import app.ui.BaseView;

public interface QueryADVView extends BaseView {

	String getSearchText();
}
