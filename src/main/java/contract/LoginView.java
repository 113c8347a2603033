/*
 * View that supplies a user name and password and is told when login succeeds.
 */
package contract;

import app.ui.BaseView;

public interface LoginView extends BaseView {

	String getUserName();

    String getPassword();

	void loginSuccess();
}
