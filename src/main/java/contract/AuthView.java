/*
 * View callbacks for authorization: timeout, success, and a code string to display.
 */
package contract;

import app.ui.BaseView;

public interface AuthView extends BaseView{

    void sendAuthTimeout();

    void onAuthSuccess();

    void showAuthCode(String code);
}
