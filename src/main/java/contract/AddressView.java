/*
 * View contract that hands out an address string and receives a boolean outcome through
 * checkResult.
 */
package contract;

import app.ui.BaseView;

public interface AddressView extends BaseView {

    String getAddress();

	void checkResult(boolean success);
}
