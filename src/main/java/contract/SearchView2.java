package contract;

import app.ui.BaseView;

public interface SearchView2 extends BaseView {

	/**
	 * The view supplies the current search text only when it is asked for it.
	 */
	String getSearchText();
}
