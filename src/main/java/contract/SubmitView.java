/*
 * View contract whose only callback reports a successful submit.
 */
package contract;

import app.ui.BaseView;

public interface SubmitView extends BaseView {

	void submitSuccess();
}
