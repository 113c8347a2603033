package contract;

import app.ui.BaseView;

/**
 * Combines the search text with a dialog that the caller shows and hides.
 */
public interface LoadingView2 extends BaseView {

	String getSearchText();

	void showDialog();

	void hideDialog();
}
