/*
 * View that supplies a new password string and is told when the change succeeds.
 */
package contract;

import app.ui.BaseView;

public interface PasswordView extends BaseView {

    String getNewPassword();

	void modifySuccess();
}
