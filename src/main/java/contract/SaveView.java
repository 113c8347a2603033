/*
 * View contract whose only callback reports a successful save.
 */
package contract;

import app.ui.BaseView;

public interface SaveView extends BaseView {

	void saveSuccess();
}
